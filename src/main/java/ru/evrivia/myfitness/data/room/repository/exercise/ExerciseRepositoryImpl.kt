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
     * @param name - target muscle code
     * @param muscles - equipment codes
     */
    override fun searchByNameAndMuscles(name: String, muscles: Collection<String>): Single<List<ExerciseEntity>> {
        return Single.fromCallable { mExerciseDao.getExercisesByTargetMuscleAndEquipment(name, muscles.toTypedArray()) }
                .subscribeOn(AppSchedulers.ioScheduler())
                .map { list -> list.map(mMapper::toExerciseModel) }
    }

    /**
     * @param name - target muscle code
     */
    override fun searchByName(name: String): Single<List<ExerciseEntity>> {
        return Single.fromCallable { mExerciseDao.getExercisesByTargetMuscle(name) }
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
