/*
 * Repository for user exercise sets stored through Room. Each method wraps UserSetDao calls in an
 * RxJava 1 Single that subscribes on the io scheduler, so no database work runs until
 * subscription. Rows are converted to SetupItem.SetItem or ExerciseEntity by ExerciseMapper, and
 * each error is logged and then passed on to the subscriber.
 */
package ru.evrivia.myfitness.data.room.exerciseset

import rx.Single
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.data.room.dao.UserSetDao
import ru.evrivia.myfitness.data.room.entity.UserSetToExerciseJoin
import ru.evrivia.myfitness.data.room.entity.UserSetDto
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.rx.RxSchedulers

class ExerciseSetRepositoryImpl(
    private val mUserSetDao: UserSetDao,
    private val mResourcesManager: ResourceProvider,
    private val mSchedulers: RxSchedulers,
    private val mMapper: ExerciseMapper
) : ExerciseSetRepository {

    companion object {
        /**
         * Shared tag for every doOnError log call in this repository.
         */
        private const val LOG_TAG = "ExerciseSetRepositoryImpl"
    }

    /**
     * Every subscription inserts a new row named by the default string resource, then reads it
     * back through the id insertSet returns. Resubscribing or retrying adds another set.
     */
    override fun createSet(): Single<SetupItem.SetItem> = Single
        .fromCallable { UserSetDto().apply { name = mResourcesManager.getString(R.string.set_default_name) } }
        .subscribeOn(mSchedulers.ioScheduler)
        .map(mUserSetDao::insertSet)
        .map(mUserSetDao::getSetById)
        .map(mMapper::toSetupSet)
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }

    /**
     * Builds the set row and one join per exercise id, then hands both to saveWithExercises in a
     * single DAO call; an empty exerciseIds gives an empty join list.
     */
    override fun updateSet(id: Long, name: String, exerciseIds: List<Long>): Single<Unit> = Single
        .fromCallable {
            val set = UserSetDto(id, name)
            val joins = exerciseIds.map { UserSetToExerciseJoin(id, it) }
            mUserSetDao.saveWithExercises(set, joins)
        }
        .subscribeOn(mSchedulers.ioScheduler)
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }

    /**
     * Single.just takes the id when the Single is built, but deleteById only runs on subscription,
     * on the io scheduler.
     */
    override fun deleteSet(id: Long): Single<Unit> = Single
        .just(id)
        .subscribeOn(mSchedulers.ioScheduler)
        .map(mUserSetDao::deleteById)
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }

    /**
     * Note the argument order: exercise ids come first, yet each join is built as (setId,
     * exerciseId), the same order updateSet uses.
     */
    override fun saveExercises(exerciseIds: List<Long>, setId: Long): Single<Unit> = Single
        .fromCallable { exerciseIds.map { UserSetToExerciseJoin(setId, it) } }
        .subscribeOn(mSchedulers.ioScheduler)
        .map(mUserSetDao::insertJoins)
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }

    /**
     * Reads the row by id and maps it with toSetupSet, the same mapping createSet uses after its
     * insert.
     */
    override fun getById(id: Long): Single<SetupItem.SetItem> = Single
        .just(id)
        .subscribeOn(mSchedulers.ioScheduler)
        .map(mUserSetDao::getSetById)
        .map(mMapper::toSetupSet)
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }

    /**
     * All sets are read on subscription and each is mapped separately, so an empty table yields an
     * empty list.
     */
    override fun getAll(): Single<List<SetupItem.SetItem>> = Single
        .fromCallable(mUserSetDao::getAllSets)
        .subscribeOn(mSchedulers.ioScheduler)
        .map { list -> list.map(mMapper::toSetupSet) }
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }

    /**
     * Fetches the exercises linked to set id and converts each with toExerciseModel.
     */
    override fun getExercises(id: Long): Single<out List<ExerciseEntity>> = Single
        .just(id)
        .subscribeOn(mSchedulers.ioScheduler)
        .map(mUserSetDao::getExercisesForSet)
        .map { list -> list.map(mMapper::toExerciseModel) }
        .doOnError { Logger.logError(LOG_TAG, it.message, it) }
}
