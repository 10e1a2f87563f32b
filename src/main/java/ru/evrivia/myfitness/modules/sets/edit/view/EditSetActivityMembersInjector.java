package ru.evrivia.myfitness.modules.sets.edit.view;

import a.a_2;

import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

/**
 * Sets presenter, adapter and selectionController on an activity from taskProvider,
 * adapterProvider and selectionProvider.
 */
public final class EditSetActivityMembersInjector implements a_2<EditSetActivity> {
  private final javax.a.a_2<EditSetContract> taskProvider;
  private final javax.a.a_2<EditSetsAdapter> adapterProvider;
  private final javax.a.a_2<DragCallback> selectionProvider;

  public EditSetActivityMembersInjector(javax.a.a_2<EditSetContract> taskProvider,
      javax.a.a_2<EditSetsAdapter> adapterProvider,
      javax.a.a_2<DragCallback> selectionProvider) {
    // These checks run only when assertions are enabled in the JVM; otherwise nulls are stored as
    // given.
    assert taskProvider != null;
    this.taskProvider = taskProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert selectionProvider != null;
    this.selectionProvider = selectionProvider;
  }

  public static a_2<EditSetActivity> create(
      javax.a.a_2<EditSetContract> taskProvider,
      javax.a.a_2<EditSetsAdapter> adapterProvider,
      javax.a.a_2<DragCallback> selectionProvider) {
    return new EditSetActivityMembersInjector(taskProvider, adapterProvider, selectionProvider);
  }

  @Override
  public void a(EditSetActivity instance) {
    // A null activity is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on them.
    instance.presenter = taskProvider.a();
    instance.adapter = adapterProvider.a();
    instance.selectionController = selectionProvider.a();
  }

}
