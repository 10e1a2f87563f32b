/*
 * Supplies the list adapter for the edit screen, pairing an EditableSet from a provider with the
 * module's activity via EditSetModule.createEditSetAdapter.
 */
package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;

/**
 * Each get() asks editableSetProvider for an EditableSet and builds a new adapter around it.
 */
public final class EditSetsAdapterFactory implements Factory<EditSetsAdapter> {
  private final EditSetModule module;

  private final Provider<EditableSet> editableSetProvider;

  /**
   * The asserts check only under -ea; with assertions off a null editableSetProvider is stored and
   * fails on the first get().
   */
  public EditSetsAdapterFactory(EditSetModule module, Provider<EditableSet> editableSetProvider) {
    assert module != null;
    this.module = module;
    assert editableSetProvider != null;
    this.editableSetProvider = editableSetProvider;
  }

  @Override
  public EditSetsAdapter get() {
    return Preconditions.checkNotNull(
        module.createEditSetAdapter(editableSetProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the caller's provider decides whether adapter and presenter see one
   * shared model.
   */
  public static Factory<EditSetsAdapter> create(
      EditSetModule module, Provider<EditableSet> editableSetProvider) {
    return new EditSetsAdapterFactory(module, editableSetProvider);
  }
}
