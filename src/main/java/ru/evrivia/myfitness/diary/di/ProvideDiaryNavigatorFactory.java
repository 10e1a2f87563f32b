/*
 * Wraps the module's navigator method in a Factory. Every get() delegates to the module, and the
 * module returns a fresh DiaryNavigatorImpl each time.
 */
package ru.evrivia.myfitness.diary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;

public final class ProvideDiaryNavigatorFactory implements Factory<DiaryNavigator> {
  private final DiaryModule module;

  public ProvideDiaryNavigatorFactory(DiaryModule module) {
    // Checked only under enabled assertions; a null module otherwise surfaces as an exception in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DiaryNavigator get() {
    return Preconditions.checkNotNull(
        module.diaryNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiaryNavigator> create(DiaryModule module) {
    return new ProvideDiaryNavigatorFactory(module);
  }
}
