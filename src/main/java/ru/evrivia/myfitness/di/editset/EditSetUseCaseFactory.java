package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigator;
import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;

/**
 * Assembles the EditSetContract from a DAO, a navigator and an EditableSet. All three are pulled
 * from providers at get() time.
 */
public final class EditSetUseCaseFactory implements Factory<EditSetContract> {
  private final EditSetModule module;

  private final Provider<ExerciseSetRepository> daoProvider;

  private final Provider<EditSetNavigator> routerProvider;

  private final Provider<EditableSet> presenterProvider;

  public EditSetUseCaseFactory(
      EditSetModule module,
      Provider<ExerciseSetRepository> daoProvider,
      Provider<EditSetNavigator> routerProvider,
      Provider<EditableSet> presenterProvider) {
    // These checks hold only when assertions are enabled. Without them, a null provider fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditSetContract get() {
    // Arguments are evaluated left to right, so dao, router, then presenter are requested in that
    // order on every call.
    return Preconditions.checkNotNull(
        module.createEditSetUseCase(
            daoProvider.get(), routerProvider.get(), presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSetContract> create(
      EditSetModule module,
      Provider<ExerciseSetRepository> daoProvider,
      Provider<EditSetNavigator> routerProvider,
      Provider<EditableSet> presenterProvider) {
    return new EditSetUseCaseFactory(module, daoProvider, routerProvider, presenterProvider);
  }
}
