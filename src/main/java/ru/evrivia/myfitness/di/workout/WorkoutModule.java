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
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter2;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter3;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenterImpl;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepositoryImpl;

/**
 * Holds the WorkoutSession passed in at construction and builds the workout screen's objects
 * around it.
 */
public class WorkoutModule {

    /**
     * Returned as is by getRepository(); if it is null, WorkoutRepositoryFactory.provide() throws
     * NullPointerException.
     */
    private WorkoutSession repository;

    public WorkoutModule(WorkoutSession repository) {
        this.repository = repository;
    }

    WorkoutActions provideWorkoutSource() {
        // A new WorkoutActionsSubject is made on every call, so separate calls return separate
        // instances.
        WorkoutActions source = new WorkoutActionsSubject();
        return source;
    }

    WorkoutSession getRepository() {
        return repository;
    }

    WorkoutContextSource provideWorkoutInteractor(WorkoutGenerator core,
                                                  WorkoutRepository store,
                                                  WorkoutRecordRepository dao,
                                                  ExerciseRepository mapper) {
        return new WorkoutContextSourceImpl(core, store, dao, mapper);
    }

    WorkoutRepository provideWorkoutProgress(com.f2prateek.rx.preferences.Preference<Float> startValue,
                                             com.f2prateek.rx.preferences.Preference<Float> maxValue,
                                             ExerciseRepository mapper,
                                             WorkoutRecordRepository dao) {
        // A null from get() becomes 0.0F, so WorkoutRepositoryImpl never receives a null start or
        // max.
        Float max = maxValue.get() == null ? Float.valueOf(0.0F) : maxValue.get();
        Float start = startValue.get() == null ? Float.valueOf(0.0F) : startValue.get();
        // Order is start, max, mapper, dao; WorkoutProgressFactory feeds its endValue provider in
        // as maxValue.
        return new WorkoutRepositoryImpl(start, max, mapper, dao);
    }

    WorkoutPresenter provideWorkoutRouter(WorkoutSession repository,
                                          WorkoutActions source,
                                          WorkoutContextSource contextSource,
                                          TutorialInteractor tutorialInteractor) {
        // The constructor's order differs from this method's: context source, tutorial interactor,
        // session, then actions.
        return new WorkoutPresenterImpl(contextSource,
                tutorialInteractor,
                repository,
                source);
    }

    WorkoutPresenter2 provideWorkoutPresenter(WorkoutSession repository,
                                              WorkoutActions source) {
        // WorkoutPresenter3 takes the actions first and the session second.
        return new WorkoutPresenter3(source, repository);
    }
}
