/*
 * Static helpers that hand work to other apps through intents: composing a feedback mail, opening
 * this package's store page, and sharing a workout summary. Each builds an Intent from its
 * arguments and calls context.startActivity. The mail and store helpers catch
 * ActivityNotFoundException, while sharing goes through a system chooser.
 */
package ru.evrivia.myfitness.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.core.AnalyticsService;
import ru.evrivia.myfitness.data.model.WorkoutRecord;

public final class AppUtils {

    private static final String TAG = "AppUtils";

    private AppUtils() {
    }

    /**
     * Opens a mail app with the address, subject and text filled in.
     */
    public static void sendFeedbackEmail(String email, String subject, String text, Context context) {
        // ACTION_SENDTO with a mailto URI resolves only to apps that handle mailto links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logWarning(TAG, "No mail app: " + e.getMessage());
        }
    }

    /**
     * Opens the app's store page in Google Play, or in the browser when the Play app is missing.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme is tried first. If nothing handles it, the https store URL is
            // tried, and a short toast appears only when that also has no handler.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(context, R.string.error_play_market_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shares the workout's date, duration, tonnage and intensity as plain text through a chooser.
     */
    public static void shareResult(WorkoutRecord record, Context context) {
        // The date is formatted with the default locale, so the shared text follows the device
        // language.
        String text = context.getString(R.string.share_result_format, DateUtils.toWorkoutRecordFormat(record.date),
                record.formatDuration(), record.formatTonnage(context), record.formatIntensity(context));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_chooser_title)));
        // The share is logged right after the chooser starts, whether or not the user then picks a
        // target.
        AnalyticsService.logShareResult(context);
    }
}
