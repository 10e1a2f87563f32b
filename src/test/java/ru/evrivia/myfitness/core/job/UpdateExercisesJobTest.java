package ru.evrivia.myfitness.core.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.entity.WorkoutBundle;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateExercisesJobTest {

    @Test
    public void importsTheCatalogueInTheAppLanguage() {
        TestSupport.importCatalogue();

        WorkoutBundle first = TestSupport.onBackground(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().getExerciseById(1L));
        System.out.println("exercise 1: " + first.getDescription() + " / " + first.getTitle());
        assertTrue(first.getDescription().length() > 0);
    }
}
