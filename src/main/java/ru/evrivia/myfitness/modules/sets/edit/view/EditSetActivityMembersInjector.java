/*
 * Holds three javax.inject providers and copies their values into an EditSetActivity. A caller
 * builds it once, through create or the constructor, then calls injectMembers for each activity.
 * Each call asks every provider again, in the order presenter, adapter, drag callback.
 */
package ru.evrivia.myfitness.modules.sets.edit.view;

import dagger.MembersInjector;

import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

/**
 * Sets presenter, adapter and dragCallback on an activity from presenterProvider,
 * adapterProvider and dragCallbackProvider.
 */
public final class EditSetActivityMembersInjector implements MembersInjector<EditSetActivity> {
  private final javax.inject.Provider<EditSetContract> presenterProvider;
  private final javax.inject.Provider<EditSetsAdapter> adapterProvider;
  private final javax.inject.Provider<DragCallback> dragCallbackProvider;

  public EditSetActivityMembersInjector(javax.inject.Provider<EditSetContract> presenterProvider,
      javax.inject.Provider<EditSetsAdapter> adapterProvider,
      javax.inject.Provider<DragCallback> dragCallbackProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dragCallbackProvider != null;
    this.dragCallbackProvider = dragCallbackProvider;
  }

  public static MembersInjector<EditSetActivity> create(
      javax.inject.Provider<EditSetContract> presenterProvider,
      javax.inject.Provider<EditSetsAdapter> adapterProvider,
      javax.inject.Provider<DragCallback> dragCallbackProvider) {
    return new EditSetActivityMembersInjector(presenterProvider, adapterProvider, dragCallbackProvider);
  }

  @Override
  public void injectMembers(EditSetActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.dragCallback = dragCallbackProvider.get();
  }

}
