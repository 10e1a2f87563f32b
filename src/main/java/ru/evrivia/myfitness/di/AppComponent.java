/*
 * Declares what the app-wide dependency graph can do: inject the App and two activities, and hand
 * out per-screen injectors or components, each created from the module passed in.
 * DaggerAppComponent, built in App.createComponent, implements this interface, and
 * AppComponentHolder keeps the instance that App.get() returns. A screen or job gets its own graph
 * by calling the matching method with its module.
 */
package ru.evrivia.myfitness.di;

import ru.evrivia.myfitness.App;
import ru.evrivia.myfitness.diary.di.DiaryComponent;
import ru.evrivia.myfitness.diary.di.DiaryModule;
import ru.evrivia.myfitness.di.editset.EditSetInjector;
import ru.evrivia.myfitness.di.editset.EditSetModule;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoInjector;
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoModule;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListInjector;
import ru.evrivia.myfitness.exerciselist.di.ExerciseListModule;
import ru.evrivia.myfitness.di.main.MainActivityInjector;
import ru.evrivia.myfitness.di.main.MainModule;
import ru.evrivia.myfitness.di.repository.JobModule;
import ru.evrivia.myfitness.di.repository.JobComponent;
import ru.evrivia.myfitness.di.settings.SettingsInjector;
import ru.evrivia.myfitness.di.settings.SettingsModule;
import ru.evrivia.myfitness.di.setup.SetupContainerModule;
import ru.evrivia.myfitness.di.setup.SetupInjector;
import ru.evrivia.myfitness.di.workout.WorkoutComponent;
import ru.evrivia.myfitness.di.workout.WorkoutModule;
import ru.evrivia.myfitness.ui.activity.ProfileActivity;
import ru.evrivia.myfitness.ui.activity.SubscriptionActivity;

public interface AppComponent {
    /**
     * App.onCreate calls this right after building the component. It fills localeStore,
     * exerciseDataVersion and parameterLogger, which App then reads in applyLocale and onCreate.
     */
    void inject(App app);

    /**
     * Activities call these to receive their fields; each call injects into the instance it is
     * given.
     */
    void inject(ProfileActivity profileActivity);
    void inject(SubscriptionActivity subscriptionActivity);

    // Exercise import job
    JobComponent jobComponent(JobModule module);

    // Main Activity
    MainActivityInjector mainActivityInjector(MainModule module);

    // Exercise List
    ExerciseListInjector exerciseListInjector(ExerciseListModule module);

    // Exercise Info
    ExerciseInfoInjector exerciseInfoInjector(ExerciseInfoModule module);

    // Diary
    DiaryComponent diaryComponent(DiaryModule module);

    // Setup Container
    SetupInjector setupInjector(SetupContainerModule module);

    // Workout
    WorkoutComponent workoutComponent(WorkoutModule module);

    /**
     * Like the factory methods above, each of these two takes its module and returns the matching
     * injector.
     */
    EditSetInjector editSetInjector(EditSetModule module);

    SettingsInjector settingsInjector(SettingsModule module);
}
