/*
 * Supplies a RecordFragment with a RecordPresenter and a RecordAdapter taken from providers given
 * to create or the constructor. injectMembers rejects a null fragment before touching either
 * provider, then fetches one value from each and assigns it.
 */
package ru.evrivia.myfitness.modules.diary.entry;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.diary.presentation.RecordPresenter;

/**
 * Writes RecordFragment's presenter and adapter fields directly, so both must stay non-private.
 */
public final class EntryMembersInjector implements MembersInjector<RecordFragment> {
    /**
     * Fixed to true, so the constructor's AssertionError branches are dead and null providers are
     * accepted.
     */
    private static final boolean assertionsOff;
    private final Provider<RecordPresenter> presenterProvider;
    private final Provider<RecordAdapter> adapterProvider;

    static {
        assertionsOff = true;
    }

    public EntryMembersInjector(Provider<RecordPresenter> presenterProvider, Provider<RecordAdapter> adapterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<RecordFragment> create(Provider<RecordPresenter> presenterProvider, Provider<RecordAdapter> adapterProvider) {
        return new EntryMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(RecordFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment order matters on failure: a throwing adapter provider leaves mPresenter set
        // and mAdapter unchanged.
        instance.mPresenter = this.presenterProvider.get();
        instance.mAdapter = this.adapterProvider.get();
    }
}
