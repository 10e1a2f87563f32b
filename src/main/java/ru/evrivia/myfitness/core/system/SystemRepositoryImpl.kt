/*
 * Builds one code and name entry per TargetMuscle constant, in declaration order, and looks up
 * each label through the resource provider.
 */
package ru.evrivia.myfitness.core.system

import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Single

class SystemRepositoryImpl(private val mResourcesManager: ResourceProvider) : SystemRepository {
    override fun loadSystems(): Single<List<SystemDto>> {
        // fromCallable defers the mapping until subscription, and subscribeOn moves it onto
        // AppSchedulers.ioScheduler(), away from the subscriber's thread.
        return Single.fromCallable {
            TargetMuscle.values().map { muscleGroup ->
                SystemDto(
                    muscleGroup.code,
                    mResourcesManager.getString(muscleGroup.labelRes)
                )
            }
        }.subscribeOn(AppSchedulers.ioScheduler())
    }
}
