/*
 * Serves workout history from the Room DAOs as RxJava Singles, running every DAO call on the IO
 * scheduler and converting rows with the record mapper. When the billing service reports no
 * purchase, the list of all workouts and an exercise's latest records are cut short. toEntity
 * completes each per-exercise row with one more exercise query, so a list of n rows costs n extra
 * lookups.
 */
package ru.evrivia.myfitness.data.room.workout.entity

import ru.evrivia.myfitness.billing.BillingService
import ru.evrivia.myfitness.data.room.dao.ExerciseDao
import ru.evrivia.myfitness.data.room.dao.WorkoutDao
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseRecordWithSets
import ru.evrivia.myfitness.data.room.mapper.RecordMapper
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Single

class WorkoutRecordRepositoryImpl(
        private val mRecordDao: WorkoutDao,
        private val mExerciseDao: ExerciseDao,
        private val mMapper: RecordMapper,
        private val mDirector: BillingService) : WorkoutRecordRepository {

    override fun getAllRecords(): Single<List<WorkoutRecordEntity>> {
        // isPurchased is read when the value is emitted, not when the Single is built, so each
        // subscription sees the current state. The limit keeps the first five in the DAO's order,
        // and a list of three passes through whole.
        return Single.fromCallable { mRecordDao.getAllWorkouts() }
                // without a purchase only the first 5 records are available
                .map { list -> if (!mDirector.isPurchased) list.take(5) else list }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { wrapper -> wrapper.map { mMapper.toRecordModel(it) } }
    }

    override fun getRecord(id: Long): Single<WorkoutRecordEntity?> {
        return Single.fromCallable { mRecordDao.getWorkoutById(id) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { it?.let(mMapper::toRecordModel) }
    }

    override fun createRecord(workoutContext: WorkoutSession, duration: Long, weight: Float, growth: Float): Single<WorkoutRecordEntity> {
        // The mapper builds the record on the IO thread. The DAO then saves it with the session's
        // exercises, and the DAO's return value, not the unsaved record, is what gets converted
        // and emitted.
        return Single.fromCallable { mMapper.createRecord(workoutContext, duration, weight, growth) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { record -> mRecordDao.saveWorkoutWithExercises(record, workoutContext.exercises) }
                .map(mMapper::toRecordModel)
    }

    override fun getRecordsForWorkout(workoutRecordId: Long): Single<List<WorkoutExerciseRecordEntity>> {
        return Single.fromCallable { mRecordDao.getExercisesForWorkout(workoutRecordId) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { list -> list.map { toEntity(it) } }
    }

    /**
     * take(1) keeps the first element, the newest by date, and an empty result stays empty.
     */
    override fun getLatestRecords(exerciseId: Long): Single<List<WorkoutExerciseRecordEntity>> {
        // Sorting newest first has to come before the purchase limit. Otherwise take(1) would keep
        // whichever row the DAO happened to return first.
        return Single.fromCallable { mRecordDao.getWorkoutExercisesByExerciseId(exerciseId) }
                .map { list -> list.sortedByDescending { it.record.date } }
                // without a purchase only the latest record is available
                .map { list -> if (!mDirector.isPurchased) list.take(1) else list }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { list -> list.map { toEntity(it) } }
    }

    override fun deleteRecord(rowId: Long): Single<Unit> {
        return Single.fromCallable { mRecordDao.deleteWorkout(rowId) }
                .subscribeOn(AppSchedulers.ioScheduler())
    }

    /**
     * Emits null instead of failing when no row has this exercise id.
     */
    override fun getLastRecord(exerciseId: Long): Single<WorkoutExerciseRecordEntity?> {
        return Single.fromCallable { mRecordDao.getLastWorkoutExerciseByExerciseId(exerciseId) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { it?.let { toEntity(it) } }
    }

    /**
     * Converts a [WorkoutExerciseRecordWithSets] into [WorkoutExerciseRecordEntity], loading the exercise it refers to.
     *
     * @param data record to convert.
     * @return converted record
     */
    private fun toEntity(data: WorkoutExerciseRecordWithSets): WorkoutExerciseRecordEntity {
        // This lookup runs on the caller's thread. Every caller reaches it after subscribeOn(io)
        // with no observeOn, so it runs on the IO scheduler.
        val exercise = mExerciseDao.getExerciseById(data.record.exerciseId)
        return mMapper.toExerciseRecordModel(data, exercise)
    }
}
