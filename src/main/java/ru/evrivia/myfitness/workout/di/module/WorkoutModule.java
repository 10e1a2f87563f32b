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
 * Per-workout bindings; every object built here is tied to the workoutId given at construction.
 */
public class WorkoutModule {
    private int workoutId;

    public WorkoutModule(int workoutId) {
        this.workoutId = workoutId;
    }

    // True while the session's cursor points at this module's workout.
    ValueSource<Boolean> matchesWorkoutId(final WorkoutSession holder) {
        // Compares on each call rather than once, so the value follows later cursor moves.
        return () -> workoutId == holder.getCursor();
    }

    ExerciseSets loadWorkout(final WorkoutSession holder) {
        // The id is also the index passed to getExerciseAt.
        return holder.getExerciseAt(workoutId);
    }

    ExerciseLifecycle createWorkoutSession(final ExerciseSets workoutCommits, final WorkoutActions dataState, final ValueSource<Boolean> matchesWorkoutId, final WorkoutContextSource status) {
        return new ExercisePresenter(workoutId, workoutCommits, dataState, matchesWorkoutId, status);
    }

    ExerciseActions toWorkout(final ExerciseLifecycle commitList) {
        // Throws ClassCastException unless the lifecycle also implements ExerciseActions.
        return (ExerciseActions) commitList;
    }

    ExerciseListAdapter toWorkoutItem(final ExerciseActions workoutActions) {
        return new ExerciseListAdapter(workoutActions);
    }
}
