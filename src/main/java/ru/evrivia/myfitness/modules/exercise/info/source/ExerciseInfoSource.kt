/*
 * Contract for getting an exercise's info as a single Rx result.
 */
package ru.evrivia.myfitness.modules.exercise.info.source

import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import rx.Single

interface ExerciseInfoSource {

    fun getExerciseInfo(): Single<ExerciseInfoEntity>

}
