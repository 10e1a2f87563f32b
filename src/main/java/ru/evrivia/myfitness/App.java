/*
 * Starts the application: on create it turns on crash reporting for release builds, builds the
 * dependency graph, fills its own preference fields from that graph and publishes the graph
 * through AppComponentHolder, which get() then returns. Only after injection can it read the
 * stored locale and apply it to the default locale and resources, log parameters and register the
 * job creator before scheduling the exercise update job. The order matters because the three
 * fields stay null until inject runs.
 */
package ru.evrivia.myfitness;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.evernote.android.job.JobManager;
import com.google.firebase.FirebaseApp;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import ru.evrivia.myfitness.constants.AppConstants;
import ru.evrivia.myfitness.core.ParameterLogger;
import ru.evrivia.myfitness.core.job.ExerciseJobCreator;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.di.AppComponent;
import ru.evrivia.myfitness.di.AppModule;
import ru.evrivia.myfitness.di.Provider;
import ru.evrivia.myfitness.di.DaggerAppComponent;
import ru.evrivia.myfitness.di.app.StorageModule;
import ru.evrivia.myfitness.di.providers.PreferencesModule;
import ru.evrivia.myfitness.utils.Logger;
import ru.evrivia.myfitness.utils.StringUtils;

/**
 * Each call to createComponent() builds a new component graph; get() returns the one stored in
 * AppComponentHolder.
 */
public class App extends Application implements Provider {

    /**
     * Stored language code, read and written by applyLocale; it stays null until
     * component.inject(this) runs.
     */
    StringPreference localeStore;
    /**
     * Reset to 0 by applyLocale whenever it picks a first language.
     */
    IntPreference exerciseDataVersion;
    ParameterLogger parameterLogger;

    @Override
    public Object get() {
        return AppComponentHolder.getInstance().getComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initCrashReporting();

        AppComponent component = createComponent();
        // Must come before applyLocale and logParameters, because both dereference fields that
        // only this call fills.
        component.inject(this);

        AppComponentHolder.getInstance().setComponent(component);

        applyLocale();
        parameterLogger.logParameters();

        initJobs(component);
    }

    public AppComponent createComponent() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .preferencesModule(new PreferencesModule())
                .storageModule(new StorageModule())
                .build();
    }

    private void initJobs(AppComponent component) {
        // JobManager.create must run before any job is scheduled, so this line comes before
        // scheduleNow, and the creator is already registered when the job is built.
        JobManager.create(this).addJobCreator(new ExerciseJobCreator(component));
        UpdateExercisesJob.Companion.scheduleNow();
    }

    private void initCrashReporting() {
        // Debug builds start none of the three services; release builds start Fabric with
        // Crashlytics and Answers, Firebase, and App Center with the key from string resources.
        if (AppConstants.BuildFlags.isRelease) {
            Fabric.with(this, new Crashlytics(), new Answers());
            FirebaseApp.initializeApp(this);
            AppCenter.start(this, getString(R.string.appcenter_key),
                    Analytics.class, Crashes.class);
        }
    }

    /**
     * With no stored locale, stores "ru" for a Russian system language (e.g. ru_RU) and "en"
     * otherwise. It also sets exerciseDataVersion to 0, then calls itself again to apply the value just
     * stored.
     */
    private void applyLocale() {
        String currentLocale = localeStore.getValue();
        // A null value and an empty string both count as not yet chosen.
        if (StringUtils.isNullOrEmpty(currentLocale)) {
            //Not set up yet - Russian for a Russian system language, otherwise English
            String lang = this.getResources().getConfiguration().locale.getLanguage().toLowerCase();
            if ("ru".equals(lang)) {
                localeStore.setValue("ru");
            } else {
                localeStore.setValue("en");
            }
            exerciseDataVersion.setValue(0);
            // The second call takes the else branch because the code just stored is non-empty, so
            // the recursion goes only one level deep.
            applyLocale();
        } else {
            Logger.logInfo("App", "Starts with locale - " + currentLocale);
            // For example, a stored "ru" gives Locale("ru"), which becomes the JVM default and the
            // locale of the base context's resources.
            Locale locale = new Locale(currentLocale);
            Locale.setDefault(locale);
            // The fresh Configuration carries only the locale, and updateConfiguration with the
            // current display metrics makes resources resolve strings for that locale.
            Configuration config = new Configuration();
            config.locale = locale;
            DisplayMetrics dm = getBaseContext().getResources().getDisplayMetrics();
            getBaseContext().getResources().updateConfiguration(config, dm);
        }
    }

}
