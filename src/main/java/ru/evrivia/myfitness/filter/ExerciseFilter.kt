/*
 * Decides which exercises a user may open. With a purchased subscription everything passes.
 * Without one, only a fixed set of free muscle groups passes, and any id lookup fails.
 */
package ru.evrivia.myfitness.filter

import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.billing.BillingService

interface ExerciseFilter {

    fun isAllowedById(id: Long): Boolean

    fun isAllowedForMuscle(targetMuscle: TargetMuscle): Boolean

    class ExerciseFilterImpl(private val mSubscribeDirector: BillingService) :
            ExerciseFilter {
        override fun isAllowedForMuscle(targetMuscle: TargetMuscle): Boolean {
            return mSubscribeDirector.isPurchased || freeMuscles.contains(targetMuscle)
        }

        override fun isAllowedById(id: Long): Boolean {
            // Purchase state alone decides the result, whatever the id.
            return mSubscribeDirector.isPurchased
        }

        companion object {
            // Muscle groups that stay available without a subscription
            private val freeMuscles = arrayListOf(TargetMuscle.Biceps, TargetMuscle.Abs, TargetMuscle.Chest)
        }
    }
}
