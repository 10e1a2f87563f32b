/*
 * Declares the one operation this component exposes: injectFragment, which takes a
 * WorkoutExerciseFragment and returns nothing.
 */
package ru.evrivia.myfitness.workout.di.module;

import ru.evrivia.myfitness.modules.workout.exercise.view.WorkoutExerciseFragment;

public interface WorkoutExerciseComponent {
    void injectFragment(WorkoutExerciseFragment fragment);
}
