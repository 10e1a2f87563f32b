/*
 * Supplies SelectionValidator objects for the setup container graph: get() pulls a
 * ResourceProvider and an ExerciseSetRepository from their providers and hands them to
 * SetupContainerModule.createSelectionValidator. The static create() only wraps the constructor.
 * The factory holds just the module and the two providers, so it keeps no validator between calls.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator;

/**
 * Supplies the SelectionValidator.
 */
public final class SelectionValidatorFactory implements Factory<SelectionValidator> {
  /**
   * Uses the container module rather than the SetupModule used by the equipment factories, so it
   * relies on that module's createSelectionValidator taking resources first.
   */
  private final SetupContainerModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ExerciseSetRepository> exerciseSetRepositoryProvider;

  public SelectionValidatorFactory(
      SetupContainerModule module,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ExerciseSetRepository> exerciseSetRepositoryProvider) {
    // Active only under -ea. Without it, a null module or provider is stored silently and causes a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert exerciseSetRepositoryProvider != null;
    this.exerciseSetRepositoryProvider = exerciseSetRepositoryProvider;
  }

  @Override
  public SelectionValidator get() {
    // Both dependencies are requested anew on each call, resources first. A null validator throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createSelectionValidator(resourceProviderProvider.get(), exerciseSetRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectionValidator> create(
      SetupContainerModule module,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ExerciseSetRepository> exerciseSetRepositoryProvider) {
    return new SelectionValidatorFactory(module, resourceProviderProvider, exerciseSetRepositoryProvider);
  }
}
