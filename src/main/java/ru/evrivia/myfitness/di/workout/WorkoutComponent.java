package ru.evrivia.myfitness.di.workout;

import ru.evrivia.myfitness.workout.di.module.WorkoutListener;
import ru.evrivia.myfitness.modules.workout.exercises.WorkoutExercisesFragment;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity;
import ru.evrivia.myfitness.modules.workout.injection.WorkoutSettingsFragment;

/**
 * Injection entry points for the workout screens. createSubcomponent takes a WorkoutListenerModule
 * and returns a WorkoutListener built with it.
 */
public interface WorkoutComponent {

    void injectActivity(WorkoutActivity activity);

    void injectExercises(WorkoutExercisesFragment exercisesFragment);

    void injectDialog(WorkoutSettingsFragment setupDialog);

    WorkoutListener createSubcomponent(ru.evrivia.myfitness.workout.di.module.WorkoutModule listenerModule);
}
