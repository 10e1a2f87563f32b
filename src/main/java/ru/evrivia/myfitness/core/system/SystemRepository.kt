/*
 * Contract for loading the code and name list as one asynchronous Single result.
 */
package ru.evrivia.myfitness.core.system

import rx.Single

interface SystemRepository {
    fun loadSystems(): Single<List<SystemDto>>
}
