package ru.evrivia.myfitness.data.room.exercise

import rx.Single

/**
 * Repository for exercises.
 */
interface ExerciseRepository {

    /**
     * Метод возвращает список упражнений по фильтру
     * @param equipment - список (коды) оборудования
     * @param targetMuscle - код целевой мышцы
     * @return - список упражнений
     */
    fun findByTargetMuscleAndEquipment(targetMuscle: String, equipment: Collection<String>): Single<List<ExerciseEntity>>

    /**
     * Метод возвращает список упражнений по целевой мышце
     * @param targetMuscle - код целевой мышцы
     * @return - список упражнений
     */
    fun findByTargetMuscle(targetMuscle: String):Single<List<ExerciseEntity>>

    /**
     * Метод возвращает упражнение по идентификатору
     * @param id - ID упражнения
     * @return упражнение
     */
    fun findById(id: Long):Single<ExerciseEntity>

    /**
     * Метод возвращает подробную информацию о упражнении по идентификатору
     * @param id - ID упражнения
     * @return информация об упражнении
     */
    fun findInfoById(id: Long): Single<ExerciseInfoEntity>
}
