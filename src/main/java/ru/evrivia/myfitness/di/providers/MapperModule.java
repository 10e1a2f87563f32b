/*
 * Creates the three mappers: SetupMapper from ResourceProvider, ExerciseMapper from
 * ResourceProvider, SetupMapper and ExerciseFilter, and RecordMapper from CaloriesCalculator.
 * Every call builds a new instance and the module holds no state.
 */
package ru.evrivia.myfitness.di.providers;

import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.filter.ExerciseFilter;

public class MapperModule {
    SetupMapper provideSetupMapper(ResourceProvider resourceProvider) {
        return new SetupMapper(resourceProvider);
    }

    /**
     * The parameter order differs from the constructor order: exerciseFilter is passed second and
     * setupMapper third, so swapping either list without the other breaks the wiring.
     */
    ExerciseMapper provideExerciseMapper(ResourceProvider resourceProvider, SetupMapper setupMapper, ExerciseFilter exerciseFilter) {
        return new ExerciseMapper(
                resourceProvider,
                exerciseFilter,
                setupMapper
        );
    }

    /**
     * Depends only on CaloriesCalculator.
     */
    RecordMapper provideRecordMapper(CaloriesCalculator caloriesCalculator) {
        return new RecordMapper(caloriesCalculator);
    }
}
