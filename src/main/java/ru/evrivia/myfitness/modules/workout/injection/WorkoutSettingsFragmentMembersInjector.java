/*
 * Supplies a WorkoutSettingsFragment with its SettingsPresenter: the provider is captured once at
 * construction, and each injectMembers call pulls a fresh value from it into the fragment's
 * presenter field.
 */
package ru.evrivia.myfitness.modules.workout.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.workout.settings.presenter.SettingsPresenter;

public final class WorkoutSettingsFragmentMembersInjector implements MembersInjector<WorkoutSettingsFragment> {
    private final Provider<SettingsPresenter> presenterProvider;

    private static final boolean assertionsDisabled;

    static {
        // Because this is fixed to true, the null check in the constructor never runs and a null
        // provider is stored as is.
        assertionsDisabled = true;
    }

    public WorkoutSettingsFragmentMembersInjector(Provider<SettingsPresenter> presenterProvider) {
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<WorkoutSettingsFragment> create(
            Provider<SettingsPresenter> presenterProvider) {
        return new WorkoutSettingsFragmentMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(WorkoutSettingsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null fragment is rejected above, before the provider is queried.
        instance.presenter = presenterProvider.get();
    }
}
