/*
 * Builds a workout from setup selections. Saved sets contribute all their stored exercises. Each
 * muscle item queries exercises for that muscle and the chosen equipment, then keeps a random
 * subset whose size shrinks as more muscle items are selected. The gathered exercises go into one
 * list, become stages with a fixed approach count, and are packaged with the rest time and the
 * union of chosen and used equipment codes. The experience and target values also choose the
 * recommended reps string, which formatRepsRange compares with a last recorded set to suggest the
 * next range.
 */
package ru.evrivia.myfitness.core.mapping

import java.util.Random
import ru.evrivia.myfitness.data.catalog.Equipment
import ru.evrivia.myfitness.data.model.ExerciseSummary
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.timing.TrainingTiming
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Observable
import rx.Single

class WorkoutGeneratorImpl(
    private val mExercisesRepository: ExerciseRepository,
    private val mSetRepository: ExerciseSetRepository,
    private val mRandom: Random,
    private val experience: Int,
    private val target: Int
) : WorkoutGenerator {

    /**
     * Fixed for the generator's lifetime from experience and target.
     */
    private val approachCount = TrainingTiming.getRepetitions(experience, target)
    /**
     * Passed unchanged into every WorkoutSession that buildWorkout creates.
     */
    private val restTime = TrainingTiming.getDuration(experience, target)

    override fun generateWorkout(
        sets: Collection<SetupItem>,
        equipment: Collection<EquipmentEntity>
    ): Single<WorkoutSession> {
        // Only muscle items count towards the per-item limit; saved sets keep all their
        // exercises.
        val muscleItems = sets.filterIsInstance<SetupItem.MuscleItem>()
        // Passed to each muscle query as the input to calculateApproachCount, which caps how many
        // exercises that query keeps.
        val muscleCount = muscleItems.size

        // flatMap merges inner streams as they emit, so the final order follows completion, not
        // the order of sets. An exercise reached through two items appears twice, because the
        // collected list does not deduplicate.
        return Observable.from(sets)
            .flatMap { exerciseSet ->
                when (exerciseSet) {
                    is SetupItem.SetItem -> mSetRepository.getExercises(exerciseSet.id).toObservable()
                    is SetupItem.MuscleItem -> loadExercises(exerciseSet, equipment, muscleCount)
                }
            }
            .subscribeOn(AppSchedulers.computationScheduler())
            .collect({ arrayListOf<ExerciseEntity>() }, { acc, source -> acc += source })
            .toSingle()
            .map { buildWorkout(equipment, it) }
    }

    override fun createExerciseContext(exercise: ExerciseSummary): ExerciseSets {
        // Uses the same approachCount as generated workouts, so an exercise added on its own gets
        // as many approaches.
        return ExerciseSets.create(exercise, approachCount)
    }

    private fun loadExercises(
        item: SetupItem.MuscleItem,
        equipment: Collection<EquipmentEntity>,
        count: Int
    ): Observable<Collection<ExerciseEntity>> {
        val code = item.code
        val equipmentCodes = equipment.map { it.code }

        // Queries by the muscle code together with every selected equipment code, then trims the
        // matches with selectExercises.
        return mExercisesRepository.findByTargetMuscleAndEquipment(code, equipmentCodes)
            .subscribeOn(AppSchedulers.computationScheduler())
            .map { it.selectExercises(count) }
            .toObservable()
    }

    private fun List<ExerciseEntity>.selectExercises(count: Int): Collection<ExerciseEntity> {
        val maxSize = size
        val thresholdCount = calculateApproachCount(maxSize, count)

        // The HashSet makes repeated random picks of one exercise count once, so the loop below
        // keeps drawing until thresholdCount different entries are held.
        val result = HashSet<ExerciseEntity>(thresholdCount)

        // When the cap reaches the list size, everything is taken without randomness. This also
        // covers an empty list, where the cap is 0.
        if (thresholdCount >= maxSize) {
            result.addAll(this)
        } else {
            // Example: 10 matches with 2 muscle items give a cap of 3, so random indices are drawn
            // until three different exercises are held.
            while (result.size < thresholdCount) {
                result += this[randomInRange(maxSize, 0, mRandom)]
            }
        }

        return result
    }

    private fun buildWorkout(
        equipment: Collection<EquipmentEntity>,
        exercises: List<ExerciseEntity>
    ): WorkoutSession {
        // Starts from the chosen equipment and adds each exercise's own equipment, so the session
        // lists everything its exercises use, without repeats.
        val registeredEquipment = HashSet(equipment)
        registeredEquipment.addAll(exercises.map { it.equipment })

        val stages = ExerciseSets.createAll(exercises, approachCount)
        val equipments = registeredEquipment.map { it.code }

        return WorkoutSession.create(stages, equipments, restTime)
    }

    // The more equipment is selected, the fewer exercises are taken per item
    private fun calculateApproachCount(size: Int, muscleCount: Int): Int {
        val count = when {
            // Example: three muscle items and five matches give min(5, 2) = 2; zero or one muscle
            // item allows up to 6.
            muscleCount == 2 -> 3
            muscleCount == 3 -> 2
            muscleCount >= 4 -> 1
            else -> 6
        }

        return size.coerceAtMost(count)
    }

    private fun randomInRange(max: Int, min: Int, random: Random): Int {
        // With min 0 this is nextInt(max), an index from 0 to max - 1. max is at least 1 here,
        // because this is only reached when the cap is below a non-empty list's size.
        return random.nextInt(max - 1 - min + 1) + min
    }

    // Derives a reps range from the last recorded set compared with the recommended range
    override fun formatRepsRange(
        recommendedReps: String,
        recentRecord: WorkoutExerciseRecordEntity.SetEntity?
    ): String {
        val recent = recentRecord?.reps
        val weight = recentRecord?.weight
        // A string without two numeric parts separated by "-" throws on indexing or toInt.
        val repsRange = recommendedReps.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val minRepetitions = repsRange[0].toInt()
        val maxRepetitions = repsRange[1].toInt()

        // The suggestion starts from the recorded weight, shifted by how far the recorded reps
        // fell outside the range. With "8-12" and weight 40: 14 reps gives 40 + (14-12+2)/2 = 42,
        // so "42-47". 6 reps gives 40 - 2 = 38, so "33-38". 10 reps gives "40-42".
        val (minReps, maxReps) = if (recent != null && weight != null) {
            when {
                recent >= maxRepetitions -> {
                    (weight + (recent - maxRepetitions + 2) / 2).toInt().let { it to it + 5 }
                }
                recent < minRepetitions -> {
                    // Both bounds are clamped at 0, so a large shortfall at a light weight
                    // collapses to 0 to 0.
                    val repetitions = (weight - (minRepetitions - recent + 2) / 2).toInt()

                    (repetitions - 5).coerceAtLeast(0) to repetitions.coerceAtLeast(0)
                }
                else -> weight.toInt() to (weight + (recent - minRepetitions + 2) / 2).toInt()
            }
        } else {
            // Without a previous set, or without its reps or weight, both bounds are 0; the check
            // below shows this as "-".
            0 to 0

        }

        // An upper bound of 0, from a missing record or full clamping, shows as "-". Equal bounds
        // show a single number.
        return if (maxReps == 0) {
            "-"
        } else if (minReps == maxReps) {
            "%s".format(minReps)
        } else {
            "%s-%s".format(minReps, maxReps)
        }
    }

    /**
     * For bars and no equipment, experience 0 picks the lower range. Any other equipment depends
     * only on target 0 to 3, and any other target throws.
     */
    override fun getRecommendedReps(equipment: Equipment): String = when (equipment) {
        Equipment.HorizontalBar, Equipment.ParallelBars -> if (experience == 0) {
            "3-8"
        } else {
            "6-15"
        }
        Equipment.None -> if (experience == 0) {
            "10-30"
        } else {
            "20-40"
        }
        else -> when (target) {
            0 -> "10-15"
            1 -> "15-25"
            2 -> "8-12"
            3 -> "4-8"
            else -> throw IllegalArgumentException("Can't recommended")
        }
    }

}
