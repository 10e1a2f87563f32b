/*
 * Moves workout records between stored rows and screen models. createRecord fills a new
 * WorkoutRecordDto from the session's start time, approach count and total volume plus the
 * duration, weight and growth passed in; toRecordModel reads it back and derives calories through
 * calculator. Exercise records are joined with their ExerciseDto for name and image, and each set
 * keeps only weight and reps.
 */
package ru.evrivia.myfitness.data.room.mapper

import java.util.Date
import ru.evrivia.myfitness.core.CaloriesCalculator
import ru.evrivia.myfitness.data.room.entity.ExerciseDto
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseSetRecordDto
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseRecordWithSets
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutRecordDto
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordEntity
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.action.countApproaches
import ru.evrivia.myfitness.modules.workout.action.totalVolume
import ru.evrivia.myfitness.constants.AppConstants.ExerciseImages

class RecordMapper(
    private val calculator: CaloriesCalculator,
) {
    /**
     * Calories are computed on each call from duration and weight, not stored.
     */
    fun toRecordModel(record: WorkoutRecordDto) = WorkoutRecordEntity(
        id = record.id,
        date = record.date,
        duration = record.duration,
        setsCount = record.setsCount,
        tonnage = record.tonnage,
        calories = calculator.calculate(record.duration, record.weight),
    )

    /**
     * Weight is saved so that toRecordModel can later pass it, with duration, to
     * calculator.calculate.
     */
    fun createRecord(
        workoutContext: WorkoutSession,
        duration: Long,
        weight: Float,
        growth: Float,
    ) = WorkoutRecordDto().apply {
        // startedAt is taken as epoch milliseconds, as java.util.Date(Long) expects, so the record
        // is dated by when the session began.
        date = Date(workoutContext.startedAt)
        this.duration = duration
        this.weight = weight
        this.growth = growth
        // The approach count and total volume go into setsCount and tonnage; toRecordModel
        // must read the same fields back.
        setsCount = workoutContext.countApproaches().toLong()
        tonnage = workoutContext.totalVolume()
    }

    /**
     * Record id, date and workoutRecordId come from the row, while exercise id, name and image
     * come from the passed ExerciseDto; no ids are compared, so the caller must pass the matching
     * exercise. Sets keep the list's order.
     */
    fun toExerciseRecordModel(recordAndSets: WorkoutExerciseRecordWithSets, exercise: ExerciseDto) = WorkoutExerciseRecordEntity(
        id = recordAndSets.record.id,
        date = recordAndSets.record.date,
        workoutRecordId = recordAndSets.record.workoutRecordId,
        exerciseId = exercise.id,
        exerciseName = exercise.name,
        exerciseImage = toImageUrl(exercise.image),
        sets = recordAndSets.sets.map { toSetModel(it) },
    )

    fun toSetModel(set: WorkoutExerciseSetRecordDto) = WorkoutExerciseRecordEntity.SetEntity(
        weight = set.weight,
        reps = set.reps,
    )

    private fun toImageUrl(image: String): String = ExerciseImages.getImageUrl(image)
}
