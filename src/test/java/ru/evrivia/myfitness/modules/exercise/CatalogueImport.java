package ru.evrivia.myfitness.modules.exercise;

import com.evernote.android.job.JobManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.core.job.ExerciseJobCreator;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.di2.AppComponentHolder;

/**
 * JobManager is a process-wide singleton: after the first test, App.onCreate's JobManager.create
 * returns the first test's manager, whose job creator holds that test's graph and database. This
 * drops it and registers the job as App.initJobs does for this test's App, then imports.
 */
public final class CatalogueImport {

    private CatalogueImport() {
    }

    public static void run() {
        try {
            Field instance = JobManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        JobManager.create(RuntimeEnvironment.getApplication())
                .addJobCreator(new ExerciseJobCreator(AppComponentHolder.getInstance().getComponent()));
        UpdateExercisesJob.Companion.scheduleNow();
        TestSupport.importCatalogue();
    }
}
