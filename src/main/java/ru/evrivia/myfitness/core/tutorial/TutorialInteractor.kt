/*
 * Passes tutorial completion checks and marking straight to the repository; clearAll is not
 * offered here.
 */
package ru.evrivia.myfitness.core.tutorial

import rx.Single

class TutorialInteractor(private val mRepository: TutorialRepository) {

    fun isCompleted(code: String): Single<Boolean> {
        return mRepository.isCompleted(code)
    }

    fun markCompleted(code: String): Single<Unit> {
        return mRepository.markCompleted(code)
    }

}
