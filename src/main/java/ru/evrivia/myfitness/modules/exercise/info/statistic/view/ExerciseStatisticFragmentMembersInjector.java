/*
 * Wires an ExerciseStatisticFragment with two values drawn from providers held for the injector's
 * lifetime. Construction only stores the providers; work happens in injectMembers, which checks
 * the fragment for null and then calls each provider's get once, presenter before adapter.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter;

/**
 * Injects ExerciseStatisticFragment. Its presenter gets an ExerciseStatisticPresenter and its adapter
 * an ExerciseRecordAdapter. Both fields are written directly and must not be private.
 */
public final class ExerciseStatisticFragmentMembersInjector implements MembersInjector<ExerciseStatisticFragment> {
    /**
     * Initialized to true, which turns off both null checks in the constructor.
     */
    private static final boolean assertionsOff;
    private final Provider<ExerciseStatisticPresenter> presenterProvider;
    private final Provider<ExerciseRecordAdapter> adapterProvider;

    static {
        assertionsOff = true;
    }

    public ExerciseStatisticFragmentMembersInjector(Provider<ExerciseStatisticPresenter> presenterProvider, Provider<ExerciseRecordAdapter> adapterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static factory equivalent to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<ExerciseStatisticFragment> create(Provider<ExerciseStatisticPresenter> presenterProvider, Provider<ExerciseRecordAdapter> adapterProvider) {
        return new ExerciseStatisticFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ExerciseStatisticFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the adapter provider throws, mPresenter keeps the value assigned here while mAdapter
        // is left unchanged.
        instance.mPresenter = this.presenterProvider.get();
        instance.mAdapter = this.adapterProvider.get();
    }
}
