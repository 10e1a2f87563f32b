/*
 * Contract for creating, listing and deleting exercise sets and for listing target muscles, each
 * returned as an RxJava Single.
 */
package ru.evrivia.myfitness.modules.setup.repository

import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Single

interface SetRepository {

    fun createSet(): Single<SetupItem.SetItem>

    fun getSetList(): Single<List<SetupItem.SetItem>>

    fun deleteSet(id: Long): Single<Unit>

    fun getTargetMuscles(): Single<List<SetupItem.MuscleItem>>
}
