package ru.evrivia.myfitness.di.app;

import com.f2prateek.rx.preferences.Preference;
import java.util.Random;
import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.core.mapping.WorkoutGeneratorImpl;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;

public class CoreModule{

    WorkoutGenerator provideEngine(
            ExerciseRepository db,
            ExerciseSetRepository store,
            Preference<Integer> gender,
            Preference<Integer> age
    ) {
        // Each generator gets its own unseeded Random, so its output is not reproducible across
        // runs.
        Random rand = new Random();
        // gender.get() and age.get() are evaluated once, here. The generator receives those results,
        // not the e objects.
        return new WorkoutGeneratorImpl(
                db,
                store,
                rand,
                gender.get(),
                age.get()
        );
    }

    CaloriesCalculator provideCore(Preference<Integer> prefs){
        return new CaloriesCalculator(prefs);
    }
}
