package ru.evrivia.myfitness.data.room.mapper

import java.util.Date
import ru.evrivia.myfitness.core.CaloriesCalculator
import ru.evrivia.myfitness.data.room.entity.ExerciseDto
import ru.evrivia.myfitness.data.room.entity.detail.Measurement
import ru.evrivia.myfitness.data.room.entity.detail.Plan
import ru.evrivia.myfitness.data.room.entity.detail.Stats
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
     * Reads back what createRecord packed: steps into duration, activeMinutes into setsCount,
     * distance into tonnage. Calories are computed on each call from steps and speed, not stored.
     */
    fun toRecordModel(record: Stats) = WorkoutRecordEntity(
        id = record.key,
        date = record.date,
        duration = record.steps,
        setsCount = record.activeMinutes,
        tonnage = record.distance,
        calories = calculator.calculate(record.steps, record.speed),
    )

    fun createRecord(
        workoutContext: WorkoutSession,
        steps: Long,
        speed: Float,
        pace: Float,
    ) = Stats().apply {
        // Date(Long) takes milliseconds since the epoch, so startedAt must be in milliseconds.
        date = Date(workoutContext.startedAt)
        this.steps = steps
        this.speed = speed
        this.pace = pace
        // The approach count and total volume go into activeMinutes and distance; toRecordModel
        // must read the same fields back.
        activeMinutes = workoutContext.countApproaches().toLong()
        distance = workoutContext.totalVolume()
    }

    fun toWorkoutModel(recordAndSets: Plan, exercise: ExerciseDto) = WorkoutExerciseRecordEntity(
        id = recordAndSets.workout.key,
        date = recordAndSets.workout.date,
        workoutRecordId = recordAndSets.workout.endTime,
        exerciseId = exercise.id,
        exerciseName = exercise.name,
        exerciseImage = toImageUrl(exercise.image),
        sets = recordAndSets.measurements.map { toSetModel(it) },
    )

    /**
     * The set's rep count is carried in timestamp.
     */
    fun toSetModel(set: Measurement) = WorkoutExerciseRecordEntity.SetEntity(
        weight = set.weight,
        reps = set.timestamp,
    )

    private fun toImageUrl(image: String): String = ExerciseImages.getImageUrl(image)
}
