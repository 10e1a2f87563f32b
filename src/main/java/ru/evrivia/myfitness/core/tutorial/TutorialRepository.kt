/*
 * Records which tutorials, keyed by code string, are completed, through reactive calls.
 */
package ru.evrivia.myfitness.core.tutorial

import rx.Single

interface TutorialRepository {

    fun clearAll(): Single<Unit>

    fun isCompleted(code: String): Single<Boolean>

    fun markCompleted(code: String): Single<Unit>

}
