/*
 * Maps a Context to an AppDatabase, and an AppDatabase to each of its five DAOs, with each method
 * making one call on its argument.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import android.content.Context;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;

/**
 * Each call to provideDatabase builds a new database; DaggerAppComponent keeps one through
 * DoubleCheck. The DAOs come from that database.
 */
public class RoomModule {
    /**
     * Delegates to the static AppDatabase.getInstance, so whether repeated calls share one
     * database depends on that method.
     */
    AppDatabase provideDatabase(Context context) {
        return AppDatabase.getInstance(context);
    }

    /**
     * Each DAO method reads from whichever database it is given; the factories pass
     * databaseProvider.get(), so every DAO comes from that provider's database.
     */
    ExerciseDao provideExerciseDao(AppDatabase database) {
        return database.getExerciseDao();
    }

    UserSetDao provideUserSetDao(AppDatabase database) {
        return database.getUserSetDao();
    }

    WorkoutDao provideWorkoutDao(AppDatabase database) {
        return database.getWorkoutDao();
    }

    WorkoutStatsDao provideWorkoutStatsDao(AppDatabase database) {
        return database.getWorkoutStatsDao();
    }

    TutorialDao provideTutorialDao(AppDatabase database) {
        return database.getTutorialDao();
    }
}
