/*
 * Fills four fields of a WorkoutActivity from four providers: two presenters, the workout session
 * and the workout actions. create and the constructor only capture the providers. Nothing is read
 * from them until injectMembers runs, so each injection gets whatever the providers return at that
 * moment, not at construction time.
 */
package ru.evrivia.myfitness.modules.workout.main.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter;
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenter;

public final class WorkoutActivityMembersInjector implements MembersInjector<WorkoutActivity> {
    private final Provider<WorkoutPresenter> presenterProvider;
    private final Provider<RestTimerPresenter> restPresenterProvider;
    private final Provider<WorkoutSession> workoutContextProvider;
    /**
     * Holds the WorkoutActions provider, which injectMembers writes into the activity's mEventBus
     * field.
     */
    private final Provider<WorkoutActions> eventBusProvider;

    private static final boolean assertionsDisabled;


    static {
        // Fixed to true, so none of the four null checks in the constructor ever throws.
        assertionsDisabled = true;
    }

    /**
     * Each provider is stored in the field of the same name. The checks between the assignments
     * are skipped, because assertionsDisabled is always true.
     */
    public WorkoutActivityMembersInjector(Provider<WorkoutPresenter> presenterProvider,
                                          Provider<RestTimerPresenter> restPresenterProvider,
                                          Provider<WorkoutSession> workoutContextProvider,
                                          Provider<WorkoutActions> eventBusProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && restPresenterProvider == null) {
            throw new AssertionError();
        }
        this.restPresenterProvider = restPresenterProvider;
        if (!assertionsDisabled && workoutContextProvider == null) {
            throw new AssertionError();
        }
        this.workoutContextProvider = workoutContextProvider;
        if (!assertionsDisabled && eventBusProvider == null) {
            throw new AssertionError();
        }
        this.eventBusProvider = eventBusProvider;
    }


    /**
     * Static factory that only forwards its four providers to the constructor, in the same order.
     */
    public static MembersInjector<WorkoutActivity> create(
            Provider<WorkoutPresenter> presenterProvider,
            Provider<RestTimerPresenter> restPresenterProvider,
            Provider<WorkoutSession> workoutContextProvider,
            Provider<WorkoutActions> eventBusProvider) {
        return new WorkoutActivityMembersInjector(
                presenterProvider,
                restPresenterProvider,
                workoutContextProvider,
                eventBusProvider);
    }



    /**
     * Fields are assigned in a fixed order, presenter first and event bus last, with one get() call
     * per field per injection.
     */
    @Override
    public void injectMembers(WorkoutActivity instance) {
        // Checked before any provider is touched, so a null activity causes no get() call at all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
        instance.mRestPresenter = restPresenterProvider.get();
        instance.mWorkoutContext = workoutContextProvider.get();
        instance.mEventBus = eventBusProvider.get();
    }

}
