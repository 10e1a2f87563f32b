/*
 * Exercises SettingsActivity in four ways. Choosing the second language stores locale "ru", sets
 * the exercise data version to 0 and restarts into MainActivity, after which a fresh import yields
 * Cyrillic names. Resetting hints clears a completed tutorial and shows a snackbar, also on a
 * recreated screen. A reset that ends after the screen is destroyed must raise no uncaught error.
 * The info tab shows the version. settings() builds the activity through setup, and start also
 * drains the main looper.
 */
package ru.evrivia.myfitness.modules.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.modules.main.Graph;
import ru.evrivia.myfitness.modules.main.view.MainActivity;

/** Settings: language change with catalogue re-import, hints reset, application info. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity start() {
        SettingsActivity activity = settings().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ActivityController<SettingsActivity> settings() {
        return Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
    }

    /**
     * Reads the name of exercise 1 through the graph's database, off the main thread. It is read
     * once before and once after the language switch.
     */
    private static String exerciseOne() {
        AppDatabase database = Graph.provided("appDatabase");
        return TestSupport.onBackground(() -> database.getExerciseDao().getExerciseById(1L)).getName();
    }

    @Test
    public void languageChangeIsStoredAndTheCatalogueComesInThatLanguage() {
        TestSupport.importCatalogue();
        String english = exerciseOne();
        SettingsActivity activity = start();
        ((Spinner) activity.findViewById(R.id.language_spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs only the click; the restart's System.exit(0) is posted behind it and is dropped here
        // unrun (it would end the test JVM).
        shadowOf(Looper.getMainLooper()).runOneTask();
        dropPostedExit();

        SharedPreferences prefs = activity.getSharedPreferences("ru.evrivia.myfitness", 0);
        assertEquals("ru", prefs.getString("applicationLocale", null));
        // The exercise data version must read 0; the -1 default would show the key was never
        // written.
        assertEquals(0, prefs.getInt("firestore::data::version::exercise", -1));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // the new process schedules the import again at start, as App.onCreate does
        UpdateExercisesJob.Companion.scheduleNow();
        TestSupport.importCatalogue();
        String russian = exerciseOne();
        assertFalse(english + " / " + russian, russian.equals(english));
        // The regex matches a character from the Cyrillic block U+0400–U+04FF anywhere in the
        // name, and (?s) lets the dot cross line breaks.
        assertTrue(russian, russian.matches("(?s).*[\\u0400-\\u04FF].*"));
    }

    /**
     * Walks the main looper's pending messages through the private mMessages and next fields,
     * reading next before any removal so the walk goes on. It removes each callback whose class
     * name contains SettingsPresenterImpl, and fails if none was found.
     */
    private static void dropPostedExit() {
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        boolean found = false;
        while (message != null) {
            Message next = ReflectionHelpers.getField(message, "next");
            if (message.getCallback() != null && message.getCallback().getClass().getName().contains("SettingsPresenterImpl")) {
                message.getTarget().removeCallbacks(message.getCallback());
                found = true;
            }
            message = next;
        }
        assertTrue("the restart posts its exit", found);
    }

    @Test
    public void resetHintsClearsTheShownTutorials() {
        TestSupport.forgetSnackbars();
        TutorialRepository tutorials = Graph.provided("tutorialRepository");
        // Marks the "main" tutorial completed first, so the reset has something to clear.
        TestSupport.onBackground(() -> tutorials.markCompleted("main").toBlocking().value());
        SettingsActivity activity = start();
        activity.findViewById(R.id.resetTutorials).performClick();
        TestSupport.await("snackbar", () -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.hints_did_reset),
                ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertFalse(TestSupport.onBackground(() -> tutorials.isCompleted("main").toBlocking().value()));
    }

    @Test
    public void aRecreatedScreenResetsHints() {
        TestSupport.forgetSnackbars();
        // recreate() destroys the activity and builds a new one, so the click goes through the
        // screen as it stands after recreation.
        SettingsActivity activity = settings().recreate().get();
        activity.findViewById(R.id.resetTutorials).performClick();
        TestSupport.await("snackbar", () -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
    }

    @Test
    public void aResetEndingAfterTheScreenClosedIsDropped() {
        // The reset is still pending when the screen is destroyed. An empty list of uncaught
        // errors means its late result was dropped quietly.
        assertEquals(Collections.emptyList(), TestSupport.uncaughtDuring(() -> {
            ActivityController<SettingsActivity> controller = settings();
            controller.get().findViewById(R.id.resetTutorials).performClick();
            controller.pause().stop().destroy();
        }));
    }

    @Test
    public void applicationInfoTabShowsTheVersion() {
        SettingsActivity activity = start();
        TextView version = activity.findViewById(R.id.version);
        assertEquals("2.16.0", version.getText().toString());
    }
}
