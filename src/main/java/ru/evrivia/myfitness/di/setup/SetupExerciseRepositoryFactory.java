package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor;

/**
 * Produces the EquipmentInteractor. prefsProvider supplies the TutorialRepository and daoProvider
 * the EquipmentRepository.
 */
public final class SetupExerciseRepositoryFactory implements Factory<EquipmentInteractor> {
  private final SetupModule module;

  private final Provider<TutorialRepository> prefsProvider;

  private final Provider<EquipmentRepository> daoProvider;

  public SetupExerciseRepositoryFactory(
      SetupModule module,
      Provider<TutorialRepository> prefsProvider,
      Provider<EquipmentRepository> daoProvider) {
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public EquipmentInteractor get() {
    // The tutorial repository is requested first, then the equipment repository. A null result
    // throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.createExerciseRepository(prefsProvider.get(), daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentInteractor> create(
      SetupModule module,
      Provider<TutorialRepository> prefsProvider,
      Provider<EquipmentRepository> daoProvider) {
    return new SetupExerciseRepositoryFactory(module, prefsProvider, daoProvider);
  }
}
