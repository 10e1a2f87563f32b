/*
 * Implements the workout repository on top of the exercise and record stores. Exercise lookups run
 * on IO schedulers and map each entity to an ExerciseSummary, while saving hands the session to
 * the record store together with the constructor's weight and growth. The record store's result is
 * then logged and wrapped in a WorkoutRecord.
 */
package ru.evrivia.myfitness.modules.workout.main.repository

import java.util.Random
import ru.evrivia.myfitness.timing.TrainingTiming
import ru.evrivia.myfitness.data.model.ExerciseSummary
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

/**
 * growth and weight are used only when creating the workout record.
 */
class WorkoutRepositoryImpl(
        private val growth: Float,
        private val weight: Float,
        private val exerciseRepository: ExerciseRepository,
        private val recordRepository: WorkoutRecordRepository
) : WorkoutRepository {
    /**
     * Created once per instance, so all random picks share this generator.
     */
    private val random = Random()

    override fun loadExercises(exerciseIds: List<Long>): Observable<ExerciseSummary> {
        // concatMap runs the lookups one at a time, so summaries come out in the order of the
        // given ids, and any failed lookup ends the stream.
        return Observable.from(exerciseIds)
                .subscribeOn(Schedulers.io())
                .concatMap { exerciseId -> exerciseRepository.findById(exerciseId).toObservable() }
                .map({ ExerciseSummary.fromEntity(it) })
    }


    /**
     * Finds the exercise, loads all exercises with its target muscle and the given equipment, and
     * picks one of them. A single match is returned even if it is the current exercise. With three
     * matches including the current one, two remain after filtering and TrainingTiming.nextInRange
     * picks the index.
     */
    override fun getRandomExercise(exerciseId: Long, equipmentCodes: List<String>): Single<ExerciseSummary> {
        return Single.just(exerciseId)
                .observeOn(AppSchedulers.ioScheduler())
                .flatMap { exerciseId -> exerciseRepository.findById(exerciseId) }
                .flatMap { template -> exerciseRepository.findByTargetMuscleAndEquipment(template.targetMuscle.code, equipmentCodes) }
                .map { templates ->
                    if (templates.size == 1) templates.first()
                    else {
                        // Pick a random exercise other than the current one
                        templates.filter { t -> t.id != exerciseId }
                                .run { this[TrainingTiming.nextInRange(size, 0, random)] }
                    }
                }
                .map({ ExerciseSummary.fromEntity(it) })
    }

    /**
     * Weight comes before growth in this call, the reverse of the constructor's order.
     */
    override fun saveWorkoutRecord(workoutContext: WorkoutSession, duration: Long): Single<WorkoutRecord> {
        return recordRepository.createRecord(workoutContext, duration, weight, growth)
                .doOnSuccess({ Logger.logInfo("WorkoutRepositoryImpl", "Saving workout to db: Success! Record - $it") })
                .doOnError({ Logger.logError("WorkoutRepositoryImpl", "Saving workout to db: Failed. Reason: ${it.message}", it) })
                .map({ WorkoutRecord(it) })
    }

    companion object {

    }

}
