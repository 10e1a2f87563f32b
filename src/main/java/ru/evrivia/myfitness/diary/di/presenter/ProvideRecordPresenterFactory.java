/*
 * Exposes the record module's presenter method as a Factory. On each get() it resolves the
 * repository, container presenter and navigator from their providers and passes them to the
 * module. The module adds the recordId it was created with and builds a new RecordPresenterImpl.
 * Two factories built on modules with different ids therefore yield presenters for different
 * records.
 */
package ru.evrivia.myfitness.diary.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;
import ru.evrivia.myfitness.modules.diary.presentation.RecordPresenter;

public final class ProvideRecordPresenterFactory implements Factory<RecordPresenter> {
    private final DiaryRecordModule module;

    /**
     * The three provider types all differ, so a mismatched argument order in the constructor fails
     * to compile.
     */
    private final Provider<WorkoutRecordRepository> repositoryProvider;
    private final Provider<DiaryContainerPresenter> containerPresenterProvider;
    private final Provider<DiaryNavigator> navigatorProvider;

    public ProvideRecordPresenterFactory(DiaryRecordModule module, Provider<WorkoutRecordRepository> repositoryProvider, Provider<DiaryContainerPresenter> containerPresenterProvider, Provider<DiaryNavigator> navigatorProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails on the
        // first get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert containerPresenterProvider != null;
        this.containerPresenterProvider = containerPresenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }


    /**
     * The three providers are queried left to right on every call, so if one throws, the later
     * ones are never asked. The presenter gets the module's recordId; a null result throws
     * NullPointerException.
     */
    @Override
    public RecordPresenter get() {
        return Preconditions.checkNotNull(module.recordPresenter(repositoryProvider.get(), containerPresenterProvider.get(), navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut that forwards the four arguments unchanged to the constructor.
     */
    public static Factory<RecordPresenter> create(DiaryRecordModule module, Provider<WorkoutRecordRepository> repositoryProvider, Provider<DiaryContainerPresenter> containerPresenterProvider, Provider<DiaryNavigator> navigatorProvider) {
        return new ProvideRecordPresenterFactory(module, repositoryProvider, containerPresenterProvider, navigatorProvider);
    }

}
