package ru.evrivia.myfitness.modules.workout.main.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter2;

/**
 * Fills the activity's four injected fields, each from its own provider.
 */
public final class WorkoutActivityMembersInjector implements MembersInjector<WorkoutActivity> {
    private final Provider<WorkoutPresenter> presenterProvider;
    private final Provider<WorkoutPresenter2> interactorProvider;
    private final Provider<WorkoutSession> routerProvider;
    private final Provider<WorkoutActions> timerProvider;

    /**
     * Always true, so none of the null checks below ever throw; a null provider only fails later,
     * inside injectMembers.
     */
    private static final boolean assertionsDisabled;


    static {
        assertionsDisabled = true;
    }

    /**
     * Argument order must match the order create() passes them in; all four share the provider
     * type, so a swap would not fail to compile only if the types matched.
     */
    public WorkoutActivityMembersInjector(Provider<WorkoutPresenter> presenterProvider,
                                          Provider<WorkoutPresenter2> interactorProvider,
                                          Provider<WorkoutSession> routerProvider,
                                          Provider<WorkoutActions> timerProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && interactorProvider == null) {
            throw new AssertionError();
        }
        this.interactorProvider = interactorProvider;
        if (!assertionsDisabled && routerProvider == null) {
            throw new AssertionError();
        }
        this.routerProvider = routerProvider;
        if (!assertionsDisabled && timerProvider == null) {
            throw new AssertionError();
        }
        this.timerProvider = timerProvider;
    }


    public static MembersInjector<WorkoutActivity> create(
            Provider<WorkoutPresenter> presenterProvider,
            Provider<WorkoutPresenter2> interactorProvider,
            Provider<WorkoutSession> routerProvider,
            Provider<WorkoutActions> timerProvider) {
        return new WorkoutActivityMembersInjector(
                presenterProvider,
                interactorProvider,
                routerProvider,
                timerProvider);
    }



    /**
     * Fields are assigned in a fixed order, presenter first and timer last, with one get() call
     * per field per injection.
     */
    @Override
    public void injectMembers(WorkoutActivity instance) {
        // A null activity is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
        instance.mRestPresenter = interactorProvider.get();
        instance.mWorkoutContext = routerProvider.get();
        instance.mEventBus = timerProvider.get();
    }

}
