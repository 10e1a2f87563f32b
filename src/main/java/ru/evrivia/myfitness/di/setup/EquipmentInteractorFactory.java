/*
 * Builds an EquipmentInteractor for the setup graph by passing a tutorial repository and an
 * equipment repository, each taken from its own Provider, to
 * SetupModule.createEquipmentInteractor. Callers obtain the factory through create() and then call
 * get() whenever they need an interactor. The factory keeps no interactor of its own, so whether
 * results are shared depends on the module and the providers wired in.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor;

/**
 * Produces the EquipmentInteractor.
 */
public final class EquipmentInteractorFactory implements Factory<EquipmentInteractor> {
  private final SetupModule module;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public EquipmentInteractorFactory(
      SetupModule module,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // Java assert statements run only when assertions are enabled with -ea. Otherwise a null
    // argument is stored and surfaces as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert tutorialRepositoryProvider != null;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    assert equipmentRepositoryProvider != null;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public EquipmentInteractor get() {
    // The tutorial repository is requested first, then the equipment repository. A null result
    // throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.createEquipmentInteractor(tutorialRepositoryProvider.get(), equipmentRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentInteractor> create(
      SetupModule module,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new EquipmentInteractorFactory(module, tutorialRepositoryProvider, equipmentRepositoryProvider);
  }
}
