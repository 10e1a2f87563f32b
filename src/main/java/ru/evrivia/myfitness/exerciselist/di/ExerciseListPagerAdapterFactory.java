/*
 * Supplies pager adapters by calling the module's providePagerAdapter on each get(), so every call
 * gives a new adapter over the same fragment manager.
 */
package ru.evrivia.myfitness.exerciselist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListPagerAdapter;

public final class ExerciseListPagerAdapterFactory implements Factory<ExerciseListPagerAdapter> {
  private final ExerciseListModule module;

  public ExerciseListPagerAdapterFactory(ExerciseListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExerciseListPagerAdapter get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseListPagerAdapter> create(ExerciseListModule module) {
    return new ExerciseListPagerAdapterFactory(module);
  }
}
