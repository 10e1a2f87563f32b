/*
 * Supplies the editable set model by calling EditSetModule.createEditableSet on each get(), so
 * every call yields a new EditableSetImpl for the module's set id; a null result would raise a
 * NullPointerException.
 */
package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;

public final class EditableSetFactory implements Factory<EditableSet> {
  private final EditSetModule module;

  public EditableSetFactory(EditSetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditableSet get() {
    return Preconditions.checkNotNull(
        module.createEditableSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditableSet> create(EditSetModule module) {
    return new EditableSetFactory(module);
  }
}
