/*
 * Supplies the edit screen's navigator by delegating each get() to
 * EditSetModule.createEditSetNavigator, which builds a new navigator around the module's activity
 * on every call; a null result is rejected with a NullPointerException.
 */
package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigator;

public final class EditSetNavigatorFactory implements Factory<EditSetNavigator> {
  private final EditSetModule module;

  public EditSetNavigatorFactory(EditSetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditSetNavigator get() {
    return Preconditions.checkNotNull(
        module.createEditSetNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSetNavigator> create(EditSetModule module) {
    return new EditSetNavigatorFactory(module);
  }
}
