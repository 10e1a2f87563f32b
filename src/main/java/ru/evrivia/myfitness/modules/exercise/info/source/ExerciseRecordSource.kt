package ru.evrivia.myfitness.modules.exercise.info.source

import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import rx.e_2

/**
 * Supplies the info record for one exercise, or null when none exists.
 */
interface ExerciseRecordSource {

    fun getRecords(): e_2<ExerciseInfoEntity?>

}
