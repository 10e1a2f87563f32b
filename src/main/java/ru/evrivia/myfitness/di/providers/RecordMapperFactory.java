/*
 * Builds a RecordMapper through MapperModule, handing it the CaloriesCalculator from its provider.
 * The provider is read and provideRecordMapper is called again on every get(), so sharing depends
 * on the module or a scoping wrapper.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;

public final class RecordMapperFactory implements Factory<RecordMapper> {
  private final MapperModule module;

  private final Provider<CaloriesCalculator> caloriesCalculatorProvider;

  public RecordMapperFactory(MapperModule module, Provider<CaloriesCalculator> caloriesCalculatorProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later at get().
    assert module != null;
    this.module = module;
    assert caloriesCalculatorProvider != null;
    this.caloriesCalculatorProvider = caloriesCalculatorProvider;
  }

  @Override
  public RecordMapper get() {
    return Preconditions.checkNotNull(module.provideRecordMapper(caloriesCalculatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordMapper> create(MapperModule module,
      Provider<CaloriesCalculator> caloriesCalculatorProvider) {
    return new RecordMapperFactory(module, caloriesCalculatorProvider);
  }
}
