/*
 * Binding module for one exercise slot of a workout session: it picks that slot's ExerciseSets
 * from the WorkoutSession, builds an ExercisePresenter around it, exposes the same presenter as
 * ExerciseActions and feeds those actions to an ExerciseListAdapter.
 */
package ru.evrivia.myfitness.workout.di.module;

import ru.evrivia.myfitness.data.common.ValueSource;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;
import ru.evrivia.myfitness.modules.workout.exercise.ExercisePresenter;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource;

/**
 * Per-workout bindings; every object built here is tied to the exerciseIndex given at construction.
 */
public class WorkoutExerciseModule {
    /**
     * Not final but written only by the constructor; it is the position passed to getExerciseAt
     * and compared with the session cursor.
     */
    private int exerciseIndex;

    public WorkoutExerciseModule(int exerciseIndex) {
        this.exerciseIndex = exerciseIndex;
    }

    // True while the session's cursor points at this module's workout.
    ValueSource<Boolean> isCurrentExercise(final WorkoutSession holder) {
        // The lambda reads the cursor each time it is asked, so the answer follows the session as
        // it moves, e.g. cursor 2 gives true only for the module built with index 2.
        return () -> exerciseIndex == holder.getCursor();
    }

    ExerciseSets provideExerciseSets(final WorkoutSession holder) {
        return holder.getExerciseAt(exerciseIndex);
    }

    ExerciseLifecycle createExercisePresenter(final ExerciseSets exerciseSets, final WorkoutActions workoutActions, final ValueSource<Boolean> isCurrentExercise, final WorkoutContextSource interactor) {
        return new ExercisePresenter(exerciseIndex, exerciseSets, workoutActions, isCurrentExercise, interactor);
    }

    ExerciseActions toExerciseActions(final ExerciseLifecycle presenter) {
        // The cast succeeds only when the ExerciseLifecycle object also implements
        // ExerciseActions; otherwise it throws ClassCastException.
        return (ExerciseActions) presenter;
    }

    ExerciseListAdapter createAdapter(final ExerciseActions exerciseActions) {
        return new ExerciseListAdapter(exerciseActions);
    }
}
