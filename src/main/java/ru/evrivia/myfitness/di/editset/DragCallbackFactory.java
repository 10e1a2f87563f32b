package ru.evrivia.myfitness.di.editset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

/**
 * Produces the DragCallback. It needs the adapter, so adapterProvider is consulted on each get().
 */
public final class DragCallbackFactory implements Factory<DragCallback> {
  private final EditSetModule module;

  private final Provider<EditSetsAdapter> adapterProvider;

  public DragCallbackFactory(EditSetModule module, Provider<EditSetsAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DragCallback get() {
    // Unless adapterProvider caches, each call wraps a newly built adapter. A null callback throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createDragCallback(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DragCallback> create(
      EditSetModule module, Provider<EditSetsAdapter> adapterProvider) {
    return new DragCallbackFactory(module, adapterProvider);
  }
}
