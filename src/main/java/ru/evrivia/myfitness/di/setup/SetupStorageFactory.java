package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator;

/**
 * Supplies the SelectionValidator. sessionProvider yields the ResourceProvider and daoProvider the
 * ExerciseSetRepository.
 */
public final class SetupStorageFactory implements Factory<SelectionValidator> {
  private final SetupContainerModule module;

  private final Provider<ResourceProvider> sessionProvider;

  private final Provider<ExerciseSetRepository> daoProvider;

  public SetupStorageFactory(
      SetupContainerModule module,
      Provider<ResourceProvider> sessionProvider,
      Provider<ExerciseSetRepository> daoProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public SelectionValidator get() {
    // Both dependencies are requested anew on each call, resources first. A null validator throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createSetupStorage(sessionProvider.get(), daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectionValidator> create(
      SetupContainerModule module,
      Provider<ResourceProvider> sessionProvider,
      Provider<ExerciseSetRepository> daoProvider) {
    return new SetupStorageFactory(module, sessionProvider, daoProvider);
  }
}
