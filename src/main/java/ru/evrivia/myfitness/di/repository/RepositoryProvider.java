package ru.evrivia.myfitness.di.repository;

import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;

public interface RepositoryProvider {
    /**
     * Same name as RepositoryModule.provideRepository, but the type returned is
     * UpdateExercisesJob.
     */
    UpdateExercisesJob provideRepository();
}
