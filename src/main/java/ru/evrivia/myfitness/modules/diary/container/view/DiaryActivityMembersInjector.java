/*
 * Fills a DiaryActivity's presenter and navigator fields from two providers kept since
 * construction. Callers build it with create or the constructor, then call injectMembers per
 * activity; each call asks both providers once and writes the results straight into the fields.
 */
package ru.evrivia.myfitness.modules.diary.container.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;

public final class DiaryActivityMembersInjector implements MembersInjector<DiaryActivity> {
    /**
     * Always true after the static block, so the constructor's null checks never throw and a null
     * provider only fails later, inside injectMembers.
     */
    private static final boolean assertionsOff;
    private final Provider<DiaryContainerPresenter> presenterProvider;
    private final Provider<DiaryNavigator> navigatorProvider;

    static {
        assertionsOff = true;
    }

    public DiaryActivityMembersInjector(Provider<DiaryContainerPresenter> presenterProvider, Provider<DiaryNavigator> navigatorProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<DiaryActivity> create(Provider<DiaryContainerPresenter> presenterProvider, Provider<DiaryNavigator> navigatorProvider) {
        return new DiaryActivityMembersInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(DiaryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Presenter first: if the navigator provider throws, the presenter is already assigned.
        instance.presenter = this.presenterProvider.get();
        instance.navigator = this.navigatorProvider.get();
    }
}
