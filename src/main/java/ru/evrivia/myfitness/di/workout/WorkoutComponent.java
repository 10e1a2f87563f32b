package ru.evrivia.myfitness.di.workout;

import ru.evrivia.myfitness.workout.di.module.WorkoutExerciseComponent;
import ru.evrivia.myfitness.modules.workout.exercises.WorkoutExercisesFragment;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity;
import ru.evrivia.myfitness.modules.workout.injection.WorkoutSettingsFragment;

/**
 * Injection entry points for the workout screens. createSubcomponent takes a WorkoutExerciseModule
 * and returns a WorkoutExerciseComponent built with it.
 */
public interface WorkoutComponent {

    void injectActivity(WorkoutActivity activity);

    void injectExercises(WorkoutExercisesFragment exercisesFragment);

    void injectDialog(WorkoutSettingsFragment settingsFragment);

    WorkoutExerciseComponent createSubcomponent(ru.evrivia.myfitness.workout.di.module.WorkoutExerciseModule exerciseModule);
}
