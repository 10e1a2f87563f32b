/*
 * Shows the totals of a finished workout in an alert dialog with Share and Close buttons.
 * newInstance stores the WorkoutRecord in the fragment arguments, onCreate reads it into result,
 * and onCreateDialog inflates the layout, binds five text views, fills them from result and builds
 * the dialog. Because onCreate runs before onCreateDialog, result is already read when the views
 * are filled. The positive button passes result to AppUtils.shareResult; the negative button only
 * lets the dialog close.
 */
package ru.evrivia.myfitness.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.data.model.WorkoutRecord;
import ru.evrivia.myfitness.utils.AppUtils;
import ru.evrivia.myfitness.utils.NumberParser;

public class TrainingResultDialog extends DialogFragment implements DialogInterface.OnClickListener {
    private static final String ARG_TRAINING_RESULT = "arg_training_result";

    @BindView(R.id.total_time)
    TextView mTotalTime;
    @BindView(R.id.total_sets)
    TextView mSetsCount;
    @BindView(R.id.total_weight)
    TextView mTotalWeight;
    @BindView(R.id.total_intensity)
    TextView mIntensity;
    @BindView(R.id.total_calories)
    TextView mCalories;

    /**
     * Stays null when the dialog has no arguments, and populateViews dereferences it, so instances
     * should come from newInstance.
     */
    private WorkoutRecord result;

    public static TrainingResultDialog newInstance(WorkoutRecord result) {
        Bundle args = new Bundle();
        // Keeping the record in the arguments lets it survive the fragment being recreated, since
        // the framework restores arguments.
        args.putParcelable(ARG_TRAINING_RESULT, result);
        TrainingResultDialog resultDialog = new TrainingResultDialog();
        resultDialog.setArguments(args);
        return resultDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because AlertDialog places the view into its own layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_training_result, null);
        ButterKnife.bind(this, view);

        populateViews();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.success_training);
        builder.setView(view);
        builder.setPositiveButton(R.string.share, this);
        builder.setNegativeButton(R.string.close, this);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; the negative button does nothing here beyond the dialog's
        // default dismissal.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AppUtils.shareResult(result, getContext());
        }
    }

    private void populateViews() {
        mTotalTime.setText(getString(R.string.totalTime, result.formatDuration()));
        mSetsCount.setText(getString(R.string.totalSets, NumberParser.longToString(result.setsCount)));
        mTotalWeight.setText(getString(R.string.totalWeight, result.formatTonnage(getContext())));
        mIntensity.setText(getString(R.string.totalIntensity, result.formatIntensity(getContext())));
        mCalories.setText(getString(R.string.totalCalories, result.formatCalories()));
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments result keeps its previous value, null on a fresh instance.
        if (args == null) return;
        result = args.getParcelable(ARG_TRAINING_RESULT);
    }
}
