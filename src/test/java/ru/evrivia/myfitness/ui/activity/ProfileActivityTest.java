/*
 * Drives ProfileActivity under Robolectric. One test picks a gender and types weight and wrist. It
 * waits for those values in the "ru.evrivia.myfitness" preferences and for the body-type label,
 * then opens a new instance to check that both come back. The other test keeps one screen open and
 * checks the label after each wrist or gender change. Conditions are passed to TestSupport.await
 * rather than asserted at once.
 */
package ru.evrivia.myfitness.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;

/** Profile: entered values become preferences, come back on reopening, and decide the body type. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Runs the activity through setup() (create, start, resume, visible), then idles the main
     * looper so that messages posted during setup have run before the caller reads views.
     */
    private static ProfileActivity open() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Works for EditText as well as TextView, since EditText extends TextView.
     */
    private static String text(ProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void enteredValuesAreStoredAndShownAgain() {
        ProfileActivity activity = open();
        ((Spinner) activity.findViewById(R.id.gender)).setSelection(1);
        ((EditText) activity.findViewById(R.id.weight)).setText("72");
        ((EditText) activity.findViewById(R.id.wrist)).setText("16");
        // Opens the same file name in private mode (0). Gender and wrist are read as ints and
        // weight as a float, matching how the activity stores them.
        SharedPreferences prefs = activity.getSharedPreferences("ru.evrivia.myfitness", 0);
        TestSupport.await("stored profile", () -> prefs.getInt("pref_gender", -1) == 1
                && prefs.getFloat("pref_weight", 0f) == 72f && prefs.getInt("pref_wrist", 0) == 16);
        // female, wrist 16: normal bones
        TestSupport.await("label", () -> text(activity, R.id.body_type).equals("Mesomorph (normal bones)"));

        // A fresh instance has only the preferences to go on, so these asserts test restoring
        // rather than the first screen's state.
        ProfileActivity again = open();
        assertEquals(1, ((Spinner) again.findViewById(R.id.gender)).getSelectedItemPosition());
        assertEquals("72", text(again, R.id.weight));
        assertEquals("16", text(again, R.id.wrist));
        assertEquals("Mesomorph (normal bones)", text(again, R.id.body_type));
    }

    @Test
    public void bodyTypeFollowsGenderAndWrist() {
        ProfileActivity activity = open();
        EditText wrist = activity.findViewById(R.id.wrist);
        wrist.setText("16");
        TestSupport.await("male thin", () -> text(activity, R.id.body_type).equals("Ectomorph (thin bones)"));
        wrist.setText("19");
        TestSupport.await("male broad", () -> text(activity, R.id.body_type).equals("Endomorph (broad bones)"));
        ((Spinner) activity.findViewById(R.id.gender)).setSelection(1);
        // Gender stayed at position 0 for the checks above, which the labels treat as male. A male
        // wrist of 16 is thin, yet a female 16 in the first test is normal, so the wrist cut-offs
        // depend on gender.
        wrist.setText("15");
        TestSupport.await("female thin", () -> text(activity, R.id.body_type).equals("Ectomorph (thin bones)"));
    }
}
