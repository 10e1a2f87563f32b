package ru.evrivia.myfitness;

import android.app.Service;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;

import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.room.AppDatabase;

/**
 * Test helpers: runs what the app scheduled as the platform's job service would, and waits for
 * the app's background work.
 */
public final class TestSupport {

    private static final AtomicInteger RUNNING = new AtomicInteger();

    private TestSupport() {
    }

    /**
     * Runs the pending job with this tag the way android-job's PlatformJobService runs it.
     * JobManager is a static singleton that outlives each test's App, and each App.onCreate adds
     * its creator behind those of earlier tests (whose components write to earlier databases):
     * only the current App's creator is kept.
     */
    public static Job.Result runScheduledJob(String tag) {
        try {
            Field holderField = JobManager.class.getDeclaredField("mJobCreatorHolder");
            holderField.setAccessible(true);
            Object holder = holderField.get(JobManager.instance());
            Field listField = holder.getClass().getDeclaredField("mJobCreators");
            listField.setAccessible(true);
            List<?> creators = (List<?>) listField.get(holder);
            while (creators.size() > 1) {
                creators.remove(0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        JobRequest scheduled = JobManager.instance().getAllJobRequestsForTag(tag).iterator().next();
        Service service = Robolectric.setupService(PlatformJobService.class);
        JobProxy.Common common = new JobProxy.Common(service, new JobCat("test"), scheduled.getJobId());
        JobRequest request = common.getPendingRequest(true, true);
        common.markStarting(request);
        return common.executeJobRequest(request, null);
    }

    /** Imports the exercise catalogue through the job App.onCreate scheduled. */
    public static void importCatalogue() {
        if (runScheduledJob(UpdateExercisesJob.TAG_NOW) != Job.Result.SUCCESS) {
            throw new AssertionError("the catalogue import failed");
        }
    }

    /**
     * The design library's SnackbarManager is a static singleton: an earlier test's snackbar,
     * whose looper is gone, would keep the next one queued forever.
     */
    public static void forgetSnackbars() {
        try {
            ReflectionHelpers.setStaticField(Class.forName("android.support.design.widget.SnackbarManager"),
                    "snackbarManager", null);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a query off the main thread, as Room requires, and returns its result. */
    public static <T> T onBackground(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Drops one of the app's tables, so the queries that read it fail. */
    public static void dropTable(String table) {
        onBackground(() -> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                    .getWritableDatabase().execSQL("DROP TABLE " + table);
            return null;
        });
    }

    /**
     * From now on counts the app's Rx actions scheduled on background threads until they have
     * run (undone by RxJavaHooks.reset()).
     */
    public static void countBackgroundWork() {
        RUNNING.set(0);
        RxJavaHooks.setOnScheduleAction(action -> {
            RUNNING.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    RUNNING.decrementAndGet();
                }
            };
        });
    }

    /** Waits until the counted background work has run and the main looper delivered it. */
    public static void awaitBackgroundWork() {
        await("background work", () -> RUNNING.get() == 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the steps with the app's background work counted and waited for, and returns what
     * reached the main thread's uncaught handler (where RxAndroid sends a callback's crash).
     */
    public static List<Throwable> uncaughtDuring(Runnable steps) {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            countBackgroundWork();
            steps.run();
            awaitBackgroundWork();
        } finally {
            RxJavaHooks.reset();
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        return uncaught;
    }

    /** Runs the main looper until the condition holds (background threads go on meanwhile). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
