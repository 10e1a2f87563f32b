package ru.evrivia.myfitness.diary.di.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter;
import ru.evrivia.myfitness.modules.diary.summary.DiaryAdapter;

public final class ProvideDiaryAdapterFactory implements Factory<DiaryAdapter> {
    private final DiaryInteractorModule module;

    private final Provider<DiaryPresenter> diaryInteractorProvider;

    /**
     * Assertions run only with -ea; otherwise a null argument is kept until get() dereferences it.
     */
    public ProvideDiaryAdapterFactory(DiaryInteractorModule module, Provider<DiaryPresenter> diaryInteractorProvider) {
        assert module != null;
        this.module = module;
        assert diaryInteractorProvider != null;
        this.diaryInteractorProvider = diaryInteractorProvider;
    }


    /**
     * Asks the provider for a presenter on each call, then wraps it in a new DiaryAdapter; a
     * null adapter throws NullPointerException.
     */
    @Override
    public DiaryAdapter get() {
        return Preconditions.checkNotNull(module.diaryAdapter(diaryInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiaryAdapter> create(DiaryInteractorModule module, Provider<DiaryPresenter> diaryInteractorProvider) {
        return new ProvideDiaryAdapterFactory(module, diaryInteractorProvider);
    }

}
