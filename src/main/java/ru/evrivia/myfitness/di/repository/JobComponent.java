/*
 * Exposes one accessor through which callers obtain an UpdateExercisesJob.
 */
package ru.evrivia.myfitness.di.repository;

import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;

public interface JobComponent {
    UpdateExercisesJob provideUpdateExercisesJob();
}
