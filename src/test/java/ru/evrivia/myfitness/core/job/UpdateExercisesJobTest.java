/*
 * Runs the catalogue import job that app start scheduled, through TestSupport, and reads the
 * imported rows back through the exercise DAO on a background thread. The first test checks the
 * total count, one full row and the stored data version. It then checks that a second run after a
 * locale change leaves the catalogue as it was. The second test runs under the ru qualifier and
 * checks the Russian text.
 */
package ru.evrivia.myfitness.core.job;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.evernote.android.job.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.modules.main.Graph;

/** Job 2: the catalogue import App.onCreate schedules, run as the platform runs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateExercisesJobTest {

    /**
     * The same database and preference file the app itself uses, so the test sees exactly what the
     * job wrote.
     */
    private final AppDatabase db = Graph.provided("appDatabase");
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE);

    /**
     * Room rejects queries on the main thread, so the lookup goes through onBackground, which
     * blocks until the row returns.
     */
    private ExerciseDto exercise(long id) {
        return TestSupport.onBackground(() -> db.getExerciseDao().getExerciseById(id));
    }

    @Test
    public void importsTheCatalogueInTheAppLanguageOnlyOnce() {
        assertEquals("en", prefs.getString("applicationLocale", null));
        TestSupport.importCatalogue();
        int count = 0;
        // Summing over every TargetMuscle value counts each imported exercise once by its main
        // muscle; 48 is that total.
        for (TargetMuscle muscle : TargetMuscle.values()) {
            count += TestSupport.onBackground(() -> db.getExerciseDao().getExercisesByTargetMuscle(muscle.getCode())).size();
        }
        assertEquals(48, count);
        ExerciseDto curl = exercise(1L);
        assertEquals("Dumbbell curl", curl.getName());
        assertEquals("The basic exercise for the biceps.", curl.getDescription());
        assertEquals("dumbbell_curl", curl.getImage());
        assertEquals(Equipment.Dumbbell, curl.getEquipment());
        assertEquals(TargetMuscle.Biceps, curl.getTargetMuscle());
        assertEquals(Collections.singletonList(TargetMuscle.Forearms), curl.getAdditionalMuscles());
        // The stored data version becomes 100 after import, and it is what stops later runs.
        assertEquals(100, prefs.getInt("firestore::data::version::exercise", 0));

        // The next start schedules the job again: the stored version stops it, even after the
        // language changed.
        prefs.edit().putString("applicationLocale", "ru").commit();
        // The rescheduled job still reports SUCCESS even though it imports nothing, and exercise 1
        // keeps its English name.
        UpdateExercisesJob.Companion.scheduleNow();
        assertEquals(Job.Result.SUCCESS, TestSupport.runScheduledJob(UpdateExercisesJob.TAG_NOW));
        assertEquals("Dumbbell curl", exercise(1L).getName());
    }

    @Test
    @Config(qualifiers = "ru")
    public void aRussianPhoneGetsTheRussianCatalogue() {
        // The ru qualifier gives the device a Russian locale, which app start stores as the app
        // language before the job runs.
        assertEquals("ru", prefs.getString("applicationLocale", null));
        TestSupport.importCatalogue();

        assertEquals("Сгибание рук с гантелями", exercise(1L).getName());
        assertEquals("Основное упражнение для бицепса.", exercise(1L).getDescription());
    }
}
