/*
 * Maps job tags to jobs for the job library. Only the immediate exercise-update tag yields a job,
 * taken from a job subcomponent that is built once per creator; any other tag returns null.
 */
package ru.evrivia.myfitness.core.job

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob
import ru.evrivia.myfitness.di.AppComponent
import ru.evrivia.myfitness.di.repository.JobModule

class ExerciseJobCreator(component: AppComponent) : JobCreator {
    private val jobComponent = component.jobComponent(JobModule())

    override fun create(tag: String): Job? {
        return when (tag) {
            UpdateExercisesJob.TAG_NOW -> jobComponent.provideUpdateExercisesJob()
            else -> null
        }
    }
}
