package ru.evrivia.myfitness.data.room.repository.exercise

import ru.evrivia.myfitness.data.room.dao.ExerciseDao
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Single

/**
 * Exercise Repository. DAO calls are deferred until subscription and run on the io scheduler,
 * since Room rejects queries on the main thread. Names passed in are catalog codes.
 */
class ExerciseRepositoryImpl(private val mExerciseDao: ExerciseDao,
                             private val mMapper: ExerciseMapper) : ExerciseRepository {

    /**
     * @param targetMuscle - target muscle code
     * @param equipment - equipment codes
     */
    override fun findByTargetMuscleAndEquipment(targetMuscle: String, equipment: Collection<String>): Single<List<ExerciseEntity>> {
        return Single.fromCallable { mExerciseDao.getExercisesByTargetMuscleAndEquipment(targetMuscle, equipment.toTypedArray()) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { list -> list.map(mMapper::toExerciseModel) }
    }

    /**
     * @param targetMuscle - target muscle code
     */
    override fun findByTargetMuscle(targetMuscle: String): Single<List<ExerciseEntity>> {
        return Single.fromCallable { mExerciseDao.getExercisesByTargetMuscle(targetMuscle) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { list -> list.map(mMapper::toExerciseModel) }
    }

    override fun findById(id: Long): Single<ExerciseEntity> {
        return Single.fromCallable { mExerciseDao.getExerciseById(id) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map(mMapper::toExerciseModel)
    }

    override fun findInfoById(id: Long): Single<ExerciseInfoEntity> {
        return Single.fromCallable { mExerciseDao.getExerciseById(id) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map(mMapper::toExerciseDetails)
    }
}
