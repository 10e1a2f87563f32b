/*
 * Supplies the objects the workout screens are built from: an actions subject, the session given
 * at construction, a context source, a repository fed from the stored growth and weight
 * preferences, and the two presenters. The factories in this package hold a WorkoutModule and call
 * its provide methods with values taken from their providers. Each provide method except
 * provideWorkoutSession creates a new object per call. The presenters receive the session and
 * actions as arguments, so whether they share one actions object depends on what the caller
 * passes.
 */
package ru.evrivia.myfitness.di.workout;

import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActionsSubject;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSourceImpl;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter;
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenter;
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenterImpl;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenterImpl;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepositoryImpl;

public class WorkoutModule {

    /**
     * Returned as is by provideWorkoutSession(); if it is null, WorkoutSessionFactory.provide() throws
     * NullPointerException.
     */
    private WorkoutSession workoutSession;

    /**
     * No null check is made; the session is kept for the module's lifetime.
     */
    public WorkoutModule(WorkoutSession workoutSession) {
        this.workoutSession = workoutSession;
    }

    /**
     * A new WorkoutActionsSubject per call, typed as the WorkoutActions interface.
     */
    WorkoutActions provideWorkoutActions() {
        return new WorkoutActionsSubject();
    }

    WorkoutSession provideWorkoutSession() {
        return workoutSession;
    }

    WorkoutContextSource provideWorkoutContextSource(WorkoutGenerator generator,
                                                  WorkoutRepository workoutRepository,
                                                  WorkoutRecordRepository recordRepository,
                                                  ExerciseRepository exerciseRepository) {
        return new WorkoutContextSourceImpl(generator, workoutRepository, recordRepository, exerciseRepository);
    }

    /**
     * Growth comes before weight here and in the WorkoutRepositoryImpl constructor call. Both
     * preferences have the same type, so swapping them at any call site would compile and silently
     * exchange the two values.
     */
    WorkoutRepository provideWorkoutRepository(com.f2prateek.rx.preferences.Preference<Float> growthPreference,
                                             com.f2prateek.rx.preferences.Preference<Float> weightPreference,
                                             ExerciseRepository exerciseRepository,
                                             WorkoutRecordRepository recordRepository) {
        // A null from get() becomes 0.0F, so WorkoutRepositoryImpl never receives a null growth or
        // weight.
        Float weight = weightPreference.get() == null ? Float.valueOf(0.0F) : weightPreference.get();
        Float growth = growthPreference.get() == null ? Float.valueOf(0.0F) : growthPreference.get();
        return new WorkoutRepositoryImpl(growth, weight, exerciseRepository, recordRepository);
    }

    WorkoutPresenter provideWorkoutPresenter(WorkoutSession workoutSession,
                                          WorkoutActions workoutActions,
                                          WorkoutContextSource contextSource,
                                          TutorialInteractor tutorialInteractor) {
        // The constructor order differs from this method's parameter order: contextSource, then
        // tutorialInteractor, session, actions.
        return new WorkoutPresenterImpl(contextSource,
                tutorialInteractor,
                workoutSession,
                workoutActions);
    }

    RestTimerPresenter provideRestTimerPresenter(WorkoutSession workoutSession,
                                              WorkoutActions workoutActions) {
        // Actions go before the session here, the reverse of this method's parameters.
        return new RestTimerPresenterImpl(workoutActions, workoutSession);
    }
}
