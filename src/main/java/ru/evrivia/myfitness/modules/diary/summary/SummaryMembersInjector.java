/*
 * Gives a DiaryFragment its DiaryPresenter and DiaryAdapter, each pulled from a provider stored at
 * construction. Every injectMembers call checks the fragment for null first, then calls get on the
 * presenter provider and then on the adapter provider, one value each.
 */
package ru.evrivia.myfitness.modules.diary.summary;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter;

/**
 * Writes DiaryFragment's presenter and adapter fields directly.
 */
public final class SummaryMembersInjector implements MembersInjector<DiaryFragment> {
    /**
     * Set to true once in the static block; because of it, the constructor never throws for a null
     * provider.
     */
    private static final boolean assertionsOff;
    private final Provider<DiaryPresenter> presenterProvider;
    private final Provider<DiaryAdapter> adapterProvider;

    static {
        assertionsOff = true;
    }

    public SummaryMembersInjector(Provider<DiaryPresenter> presenterProvider, Provider<DiaryAdapter> adapterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<DiaryFragment> create(Provider<DiaryPresenter> presenterProvider, Provider<DiaryAdapter> adapterProvider) {
        return new SummaryMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(DiaryFragment instance) {
        // A null fragment throws NullPointerException before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = this.presenterProvider.get();
        instance.mAdapter = this.adapterProvider.get();
    }
}
