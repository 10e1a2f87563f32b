/*
 * Builds the core domain objects from dependencies that are already resolved: a workout generator
 * over the exercise and exercise-set repositories, and a calories calculator over a gender
 * preference.
 */
package ru.evrivia.myfitness.di.app;

import com.f2prateek.rx.preferences.Preference;
import java.util.Random;
import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.core.mapping.WorkoutGeneratorImpl;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;

public class CoreModule{

    WorkoutGenerator provideWorkoutGenerator(
            ExerciseRepository exerciseRepository,
            ExerciseSetRepository exerciseSetRepository,
            Preference<Integer> level,
            Preference<Integer> target
    ) {
        // An unseeded Random is made for each call, so generators built by separate calls do not
        // share random state.
        Random rand = new Random();
        // level.get() and target.get() are evaluated once, here. The generator receives those results,
        // not the Preference objects.
        return new WorkoutGeneratorImpl(
                exerciseRepository,
                exerciseSetRepository,
                rand,
                level.get(),
                target.get()
        );
    }

    /**
     * CaloriesCalculator receives the Preference object itself rather than a value read from it,
     * unlike provideWorkoutGenerator.
     */
    CaloriesCalculator provideCaloriesCalculator(Preference<Integer> gender){
        return new CaloriesCalculator(gender);
    }
}
