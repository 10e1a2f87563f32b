/*
 * Turns the module's container presenter method into a Factory that can be asked for the object.
 * Each get() calls the module again, so the module shown here yields a new presenter every time.
 */
package ru.evrivia.myfitness.diary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;

public final class ProvideDiaryContainerPresenterFactory implements Factory<DiaryContainerPresenter> {
  private final DiaryModule module;

  public ProvideDiaryContainerPresenterFactory(DiaryModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is accepted here
    // and fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DiaryContainerPresenter get() {
    // A null presenter fails here with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.diaryContainerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiaryContainerPresenter> create(DiaryModule module) {
    return new ProvideDiaryContainerPresenterFactory(module);
  }
}
