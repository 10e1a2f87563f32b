/*
 * Supplies the setup flow's state object by calling SetupContainerModule.createSetupContainer on
 * each get(). That method returns a new SetupContainerStore every time, so consumers share one
 * instance only if the caller of get() reuses the result.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;

public final class SetupContainerFactory implements Factory<SetupContainerState> {
  private final SetupContainerModule module;

  public SetupContainerFactory(SetupContainerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetupContainerState get() {
    return Preconditions.checkNotNull(
        module.createSetupContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupContainerState> create(SetupContainerModule module) {
    return new SetupContainerFactory(module);
  }
}
