/*
 * Room database backed by the file "myf-db", handing out the data access objects for exercises,
 * user sets, workouts, workout stats and tutorials; Room generates the bodies of the abstract
 * getters.
 */
package ru.evrivia.myfitness.data.room;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Builds a new database object on every call with no caching here, so callers wanting one
     * shared connection must hold on to the result; queries on the main thread throw since the
     * builder does not allow them.
     */
    public static AppDatabase getInstance(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "myf-db")
                .build();
    }

    public abstract ExerciseDao getExerciseDao();

    public abstract UserSetDao getUserSetDao();

    public abstract WorkoutDao getWorkoutDao();

    public abstract WorkoutStatsDao getWorkoutStatsDao();

    public abstract TutorialDao getTutorialDao();

}
