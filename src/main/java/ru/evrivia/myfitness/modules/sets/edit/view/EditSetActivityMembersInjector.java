package ru.evrivia.myfitness.modules.sets.edit.view;

import dagger.MembersInjector;

import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

/**
 * Sets presenter, adapter and selectionController on an activity from taskProvider,
 * adapterProvider and selectionProvider.
 */
public final class EditSetActivityMembersInjector implements MembersInjector<EditSetActivity> {
  private final javax.inject.Provider<EditSetContract> taskProvider;
  private final javax.inject.Provider<EditSetsAdapter> adapterProvider;
  private final javax.inject.Provider<DragCallback> selectionProvider;

  public EditSetActivityMembersInjector(javax.inject.Provider<EditSetContract> taskProvider,
      javax.inject.Provider<EditSetsAdapter> adapterProvider,
      javax.inject.Provider<DragCallback> selectionProvider) {
    // These checks run only when assertions are enabled in the JVM; otherwise nulls are stored as
    // given.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert selectionProvider != null;
    this.selectionProvider = selectionProvider;
  }

  public static MembersInjector<EditSetActivity> create(
      javax.inject.Provider<EditSetContract> taskProvider,
      javax.inject.Provider<EditSetsAdapter> adapterProvider,
      javax.inject.Provider<DragCallback> selectionProvider) {
    return new EditSetActivityMembersInjector(taskProvider, adapterProvider, selectionProvider);
  }

  @Override
  public void injectMembers(EditSetActivity instance) {
    // A null activity is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on them.
    instance.presenter = taskProvider.get();
    instance.adapter = adapterProvider.get();
    instance.selectionController = selectionProvider.get();
  }

}
