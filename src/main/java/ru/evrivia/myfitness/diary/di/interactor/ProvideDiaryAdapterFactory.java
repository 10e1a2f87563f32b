/*
 * Exposes the module's adapter method as a Factory. It pulls a presenter from the injected
 * provider and hands it to the module. Each get() therefore yields a new adapter around whatever
 * presenter the provider returns at that moment.
 */
package ru.evrivia.myfitness.diary.di.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter;
import ru.evrivia.myfitness.modules.diary.summary.DiaryAdapter;

public final class ProvideDiaryAdapterFactory implements Factory<DiaryAdapter> {
    private final DiaryListModule module;

    /**
     * Held rather than resolved at construction, so the presenter is requested only when get()
     * runs.
     */
    private final Provider<DiaryPresenter> presenterProvider;

    public ProvideDiaryAdapterFactory(DiaryListModule module, Provider<DiaryPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        // Both checks run only under enabled assertions; without them a null slips through until
        // get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }


    /**
     * Asks the provider for a presenter on each call, then wraps it in a new DiaryAdapter; a
     * null adapter throws NullPointerException.
     */
    @Override
    public DiaryAdapter get() {
        return Preconditions.checkNotNull(module.diaryAdapter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain static shortcut for the constructor; it adds no checks or caching.
     */
    public static Factory<DiaryAdapter> create(DiaryListModule module, Provider<DiaryPresenter> presenterProvider) {
        return new ProvideDiaryAdapterFactory(module, presenterProvider);
    }

}
