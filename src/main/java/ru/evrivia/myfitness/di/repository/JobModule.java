/*
 * Builds an UpdateExercisesJob from the Room database together with a locale string preference and
 * an exercise-data version int preference.
 */
package ru.evrivia.myfitness.di.repository;

import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.data.room.AppDatabase;

public class JobModule {

    UpdateExercisesJob provideUpdateExercisesJob(
            AppDatabase roomDatabase,
            StringPreference applicationLocale,
            IntPreference exerciseDataVersion
                                      ){
        // The arguments are forwarded in the same order as the parameters, with a new job created
        // on each call.
        return new UpdateExercisesJob(roomDatabase,applicationLocale,exerciseDataVersion);
    }
}
