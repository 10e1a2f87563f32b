/*
 * Stores tutorial completion through a DAO. Each call wraps DAO work in Single.fromCallable and
 * subscribes on the IO scheduler, so the work runs when subscribed. A tutorial counts as completed
 * when the DAO returns a row for its code.
 */
package ru.evrivia.myfitness.core.tutorial

import ru.evrivia.myfitness.data.room.dao.TutorialDao
import ru.evrivia.myfitness.data.room.entity.TutorialDto
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Single

class TutorialRepositoryImpl(private val mDao: TutorialDao) : TutorialRepository {

    private val scheduler = AppSchedulers.ioScheduler()

    override fun clearAll(): Single<Unit> {
        return Single
            .fromCallable { mDao.deleteAll() }
            .subscribeOn(scheduler)
    }

    override fun isCompleted(code: String): Single<Boolean> {
        return Single
            .fromCallable { mDao.getTutorial(code) != null }
            .subscribeOn(scheduler)
    }

    override fun markCompleted(code: String): Single<Unit> {
        return isCompleted(code)
            .map { isCompleted ->
                if (!isCompleted) {
                    // Inserts only after the check finds no row, so repeated calls add no
                    // duplicate entries.
                    mDao.insert(TutorialDto(code))
                }
            }
            .subscribeOn(scheduler)
    }

}
