/*
 * Supplies the setup flow presenter through Dagger's Factory interface. It stores the module and
 * four providers. Because Java evaluates arguments left to right, each get() requests navigator,
 * container, validator and generator in that order. It passes them to
 * SetupContainerModule.createSetupPresenter, which adds the module's activity. No result is
 * cached, and the equipment adapter and presenter see one state only if containerProvider returns
 * the same instance to both.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator;

public final class SetupPresenterFactory implements Factory<SetupPresenter> {
  private final SetupContainerModule module;

  private final Provider<SetupNavigator> navigatorProvider;

  private final Provider<SetupContainerState> containerProvider;

  private final Provider<SelectionValidator> validatorProvider;

  private final Provider<WorkoutGenerator> generatorProvider;

  public SetupPresenterFactory(
      SetupContainerModule module,
      Provider<SetupNavigator> navigatorProvider,
      Provider<SetupContainerState> containerProvider,
      Provider<SelectionValidator> validatorProvider,
      Provider<WorkoutGenerator> generatorProvider) {
    // These checks only run with assertions enabled; a null provider otherwise fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert containerProvider != null;
    this.containerProvider = containerProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public SetupPresenter get() {
    return Preconditions.checkNotNull(
        module.createSetupPresenter(
            navigatorProvider.get(), containerProvider.get(), validatorProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, typed as Factory.
   */
  public static Factory<SetupPresenter> create(
      SetupContainerModule module,
      Provider<SetupNavigator> navigatorProvider,
      Provider<SetupContainerState> containerProvider,
      Provider<SelectionValidator> validatorProvider,
      Provider<WorkoutGenerator> generatorProvider) {
    return new SetupPresenterFactory(
        module, navigatorProvider, containerProvider, validatorProvider, generatorProvider);
  }
}
