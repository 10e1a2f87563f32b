/*
 * Sets the presenter and the sets adapter on a SetupSetsFragment. create or the constructor stores
 * one provider for each. After refusing a null fragment, injectMembers calls get() on the
 * presenter provider and then the adapter provider, and writes the results into the fragment's
 * fields.
 */
package ru.evrivia.myfitness.modules.setup.injection.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter;

public final class ScreenDataInjector implements MembersInjector<SetupSetsFragment> {
    private final Provider<SetsPresenter> presenterProvider;

    private final Provider<ExerciseSetsAdapter> adapterProvider;

    public ScreenDataInjector(Provider<SetsPresenter> presenterProvider,
                              Provider<ExerciseSetsAdapter> adapterProvider) {
        // Because $assertionsDisabled is true, the left operand is false and the check is skipped,
        // and the same holds for the adapter check below.
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsDisabled && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<SetupSetsFragment> create(
            Provider<SetsPresenter> presenterProvider,
            Provider<ExerciseSetsAdapter> adapterProvider) {
        return new ScreenDataInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SetupSetsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These are direct field writes from another class, so the fragment's fields cannot be
        // private.
        instance.mPresenter = presenterProvider.get();
        instance.mAdapter = adapterProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
