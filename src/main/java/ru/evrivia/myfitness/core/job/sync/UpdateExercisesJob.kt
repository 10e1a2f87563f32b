/*
 * Imports the bundled exercise catalog into the Room database when the stored catalog version is
 * not 100. Scheduling the tag makes the job library ask the creator for this job. onRunJob checks
 * the version preference, parses the raw resource, and converts each exercise with its text in the
 * app language. It then inserts them all in one call and only afterwards records the version.
 */
package ru.evrivia.myfitness.core.job.sync

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import java.io.IOException
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.catalog.Equipment
import ru.evrivia.myfitness.data.catalog.ExerciseType
import ru.evrivia.myfitness.data.catalog.Force
import ru.evrivia.myfitness.data.catalog.Level
import ru.evrivia.myfitness.data.catalog.Muscle
import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.data.prefs.IntPreference
import ru.evrivia.myfitness.data.prefs.StringPreference
import ru.evrivia.myfitness.data.room.AppDatabase
import ru.evrivia.myfitness.data.room.dao.ExerciseDao
import ru.evrivia.myfitness.data.room.entity.ExerciseDto
import ru.evrivia.myfitness.utils.Logger

class UpdateExercisesJob(
    appDatabase: AppDatabase,
    appLanguage: StringPreference,
    private val exercisesVersion: IntPreference
) : Job() {

    companion object {

        const val TAG_NOW = "UpdateExercisesJob::now"

        fun scheduleNow() = JobRequest.Builder(TAG_NOW)
                .startNow()
                .build()
                .schedule()
    }

    /**
     * Read once when the job is built and lowercased, because it is used directly as the key into
     * the parser's per-language map; for example, "EN" looks up "en".
     */
    private val languageCode: String = appLanguage.value.toLowerCase()

    private val exerciseDao: ExerciseDao = appDatabase.getExerciseDao()

    private val databaseParser = ExerciseDatabaseParser()

    @Throws(IOException::class)
    override fun onRunJob(params: Job.Params): Result {
        Logger.logInfo("UpdateExercisesJob", "Start syncing job")

        // May be null when no version has been stored yet, which also triggers an import.
        val localDatabaseVersion = exercisesVersion.getValue()

        // 100 is the version of the bundled exercise database
        return if (localDatabaseVersion == null || localDatabaseVersion != 100) {

            // open the bundled database resource, parse it and save it into the room database
            val inputStream = context.resources.openRawResource(R.raw.database)

            // The parser closes the stream. An IOException from reading propagates out of
            // onRunJob, and the version is not updated.
            val container = databaseParser.parse(inputStream)
            saveExercises(container.database)

            // Written only after the insert, so a failure anywhere above leaves the old version in
            // place and the next run imports again.
            exercisesVersion.setValue(100)
            Logger.logInfo("UpdateExercisesJob", "Finishing... Database has actual version: ${100}")

            Result.SUCCESS
        } else {
            Logger.logInfo("UpdateExercisesJob", "Database has actual version: ${100}")

            Result.SUCCESS
        }
    }

    private fun saveExercises(info: ExerciseDatabaseParser.DatabaseInfoDto) {

        val exerciseList = info.exercises

        val localized = info.localization[languageCode]
        // Throws NullPointerException with this message when the language has no localized block,
        // which aborts the import before anything is inserted.
        dagger.internal.Preconditions.checkNotNull(localized, "Could not get locale for code=$languageCode")

        val result = ArrayList<ExerciseDto>(exerciseList.size)

        for ((id, exerciseInfo) in exerciseList) {
            // Each exercise id must also appear in the localized map. A single missing entry
            // throws, and nothing is saved because the insert happens only after the loop.
            val localizedExerciseInfo = localized!!.exercises[id]!!

            result.add(buildExercise(id, exerciseInfo, localizedExerciseInfo))
        }

        Logger.logInfo("UpdateExercisesJob", "Saving ${result.size} exercises to database")

        exerciseDao.insertAll(result)
    }

    private fun buildExercise(
        id: Long,
        exerciseInfo: ExerciseDatabaseParser.ExerciseInfoDto,
        localization: ExerciseDatabaseParser.ExerciseLocalizationDto
    ) = ExerciseDto().apply {
        this.id = id
        name = localization.name
        image = exerciseInfo.image
        // A missing image is only logged; the exercise is still saved with a null image.
        if (image == null) {
            val message = "No image found for exercise: $id"
            Logger.logException("UpdateExercisesJob", message, IllegalStateException(message))
        }
        description = localization.description
        position = localization.position
        execution = localization.execution

        equipment = Equipment.fromCode(exerciseInfo.equipment)
        muscle = Muscle.fromCode(exerciseInfo.muscle)
        targetMuscle = TargetMuscle.fromCode(exerciseInfo.targetMuscle)
        // An absent additional-muscle list becomes empty, and each of its codes is converted
        // through TargetMuscle rather than Muscle.
        setAdditionalMuscles(exerciseInfo.addMuscles?.map { TargetMuscle.fromCode(it) } ?: emptyList())
        type = ExerciseType.fromCode(exerciseInfo.type)
        level = Level.fromCode(exerciseInfo.level)
        force = Force.fromCode(exerciseInfo.force)
    }
}
