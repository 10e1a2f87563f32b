/*
 * Holds the screen-level construction logic that ScreenListPresenterFactory and
 * ScreenExerciseAdapterFactory call. Each method builds a new object from its arguments and
 * returns it, and the module has no fields or shared state.
 */
package ru.evrivia.myfitness.workout.di.screen;

import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.exercises.ExerciseAdapter;
import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenter;
import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenterImpl;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;

public class ScreenModule {
    /**
     * Package-private, so it is reachable from the factories in this package; the new
     * WorkoutListPresenterImpl receives both arguments in the order given.
     */
    WorkoutListPresenter createListPresenter(final TutorialInteractor tutorialInteractor, final WorkoutActions workoutActions) {
        return
            new WorkoutListPresenterImpl(tutorialInteractor, workoutActions);
    }

    /**
     * Builds the exercise adapter for the session; ScreenExerciseAdapterFactory calls this.
     */
    ExerciseAdapter createExerciseAdapter(WorkoutSession workoutSession, WorkoutActions actions) {
        return new ExerciseAdapter(workoutSession, actions);
    }
}
