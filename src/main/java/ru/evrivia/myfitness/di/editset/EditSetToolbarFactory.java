package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

/**
 * Produces the DragCallback. It needs the adapter, so viewProvider is consulted on each get().
 */
public final class EditSetToolbarFactory implements Factory<DragCallback> {
  private final EditSetModule module;

  private final Provider<EditSetsAdapter> viewProvider;

  public EditSetToolbarFactory(EditSetModule module, Provider<EditSetsAdapter> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DragCallback get() {
    // Unless viewProvider caches, each call wraps a newly built adapter. A null callback throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createEditSetToolbar(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DragCallback> create(
      EditSetModule module, Provider<EditSetsAdapter> viewProvider) {
    return new EditSetToolbarFactory(module, viewProvider);
  }
}
