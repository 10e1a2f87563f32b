/*
 * Static helpers that show AlertDialogs: a one-button dialog that cannot be cancelled, and a
 * premium-content prompt whose join button opens SubscriptionActivity.
 */
package ru.evrivia.myfitness.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.ui.activity.SubscriptionActivity;

public final class DialogUtils {

    public static void showDialog(@StringRes int titleId, @StringRes int messageId, @NonNull Context context, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(titleId);
        alertDialog.setMessage(messageId);
        // Back presses and outside taps do not close it, so OK, which also runs onClickListener,
        // is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(android.R.string.ok, onClickListener);
        alertDialog.show();
    }

    public static void showPremiumAlert(@NonNull Context context, int messageId) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.alert_title_premium_content)
                .setMessage(messageId)
                .setPositiveButton(R.string.btn_join, (dialog, which) -> SubscriptionActivity.start(context))
                .setNegativeButton(R.string.close, (dialog, which) -> {
                }).show();
    }

}
