package ru.evrivia.myfitness.modules.setup.injection.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter;

/**
 * Fills the fragment's presenter and adapter from the two providers. A new get() is made on each
 * injection.
 */
public final class ScreenDataInjector implements MembersInjector<SetupSetsFragment> {
    private final Provider<SetsPresenter> dataSourceProvider;

    private final Provider<ExerciseSetsAdapter> navigatorProvider;

    public ScreenDataInjector(Provider<SetsPresenter> dataSourceProvider,
                              Provider<ExerciseSetsAdapter> navigatorProvider) {
        if (!$assertionsDisabled && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
        if (!$assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory. It behaves exactly like the constructor.
     */
    public static MembersInjector<SetupSetsFragment> create(
            Provider<SetsPresenter> dataSourceProvider,
            Provider<ExerciseSetsAdapter> navigatorProvider) {
        return new ScreenDataInjector(dataSourceProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(SetupSetsFragment instance) {
        // A null fragment fails here, before either provider is queried, so no field is partly
        // assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = dataSourceProvider.get();
        instance.mAdapter = navigatorProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
