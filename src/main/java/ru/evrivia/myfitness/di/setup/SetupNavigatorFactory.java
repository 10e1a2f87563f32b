/*
 * Supplies the setup navigator by calling SetupContainerModule.createSetupNavigator on each get().
 * That method reads the activity's fragment manager at that moment and builds a new navigator. A
 * null result would raise a NullPointerException.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;

public final class SetupNavigatorFactory implements Factory<SetupNavigator> {
  private final SetupContainerModule module;

  public SetupNavigatorFactory(SetupContainerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetupNavigator get() {
    return Preconditions.checkNotNull(
        module.createSetupNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupNavigator> create(SetupContainerModule module) {
    return new SetupNavigatorFactory(module);
  }
}
