/*
 * Checks a muscle given by its string code by converting it to a TargetMuscle first.
 */
package ru.evrivia.myfitness.filter

import ru.evrivia.myfitness.data.catalog.TargetMuscle

fun ExerciseFilter.isMuscleCodeAllowed(muscleCode: String): Boolean {
    return this.isAllowedForMuscle(TargetMuscle.fromCode(muscleCode))
}
