package ru.evrivia.myfitness.modules.main;

import javax.inject.Provider;

import com.evernote.android.job.JobManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ru.evrivia.myfitness.di.AppComponent;

import ru.evrivia.myfitness.di2.AppComponentHolder;

/** Reads an object the started app's Dagger graph provides (DaggerAppComponent's provider field). */
public final class Graph {
    private Graph() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T provided(String providerField) {
        Object component = AppComponentHolder.getInstance().getComponent();
        return ((Provider<T>) ReflectionHelpers.getField(component, providerField)).get();
    }

    /**
     * JobManager is a process-wide singleton: in a later test App.onCreate gets the first test's
     * instance, whose job creator holds that test's graph and database. Starts the jobs again on a
     * fresh JobManager for this test's App, as App.onCreate does.
     */
    public static void freshJobManager() {
        ReflectionHelpers.setStaticField(JobManager.class, "instance", null);
        ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getApplication(), "initJobs",
                ClassParameter.from(AppComponent.class, AppComponentHolder.getInstance().getComponent()));
    }
}
