/*
 * Exposes the module's presenter method as a Factory. On each get() it resolves all five
 * dependencies from their providers and passes them to the module. The module then builds a new
 * DiaryPresenterImpl. The factory holds only the module and the providers, and it caches nothing
 * between calls.
 */
package ru.evrivia.myfitness.diary.di.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter;
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordMapper;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;

/**
 * Builds the presenter from five providers; the five dependency types all differ, so passing them
 * in another order fails to compile.
 */
public final class ProvideDiaryPresenterFactory implements Factory<DiaryPresenter> {
    private final DiaryListModule module;

    /**
     * Each provider is queried anew on every get(), so whether two presenters share a dependency
     * depends on what that provider returns.
     */
    private final Provider<DiaryNavigator> navigatorProvider;
    private final Provider<DiaryContainerPresenter> containerPresenterProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<WorkoutRecordRepository> repositoryProvider;
    private final Provider<WorkoutRecordMapper> mapperProvider;

    public ProvideDiaryPresenterFactory(DiaryListModule module, Provider<DiaryNavigator> navigatorProvider, Provider<DiaryContainerPresenter> containerPresenterProvider, Provider<ResourceProvider> resourceProvider, Provider<WorkoutRecordRepository> repositoryProvider, Provider<WorkoutRecordMapper> mapperProvider) {
        // These null checks run only when assertions are enabled; a null provider otherwise throws
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert containerPresenterProvider != null;
        this.containerPresenterProvider = containerPresenterProvider;
        assert resourceProvider != null;
        this.resourceProvider = resourceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }


    @Override
    public DiaryPresenter get() {
        // Java evaluates the five get() calls left to right, navigator first and mapper last. If
        // one of them throws, the later providers are never asked and no presenter is built. A
        // null result from the module fails Preconditions.checkNotNull with NullPointerException.
        return Preconditions.checkNotNull(module.diaryPresenter(navigatorProvider.get(), containerPresenterProvider.get(), resourceProvider.get(), repositoryProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry that only forwards to the constructor. It takes the same six arguments in the
     * same order.
     */
    public static Factory<DiaryPresenter> create(DiaryListModule module, Provider<DiaryNavigator> navigatorProvider, Provider<DiaryContainerPresenter> containerPresenterProvider, Provider<ResourceProvider> resourceProvider, Provider<WorkoutRecordRepository> repositoryProvider, Provider<WorkoutRecordMapper> mapperProvider) {
        return new ProvideDiaryPresenterFactory(module, navigatorProvider, containerPresenterProvider, resourceProvider, repositoryProvider, mapperProvider);
    }

}
