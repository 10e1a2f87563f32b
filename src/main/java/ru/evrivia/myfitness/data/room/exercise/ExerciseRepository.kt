package ru.evrivia.myfitness.data.room.exercise

import rx.Single

/**
 * Repository for exercises.
 */
interface ExerciseRepository {

    /**
     * Метод возвращает список упражнений по фильтру
     * @param muscles - список (коды) мышц
     * @param name - название упражнения или начало названия упражнения
     * @return - список упражнений
     */
    fun searchByNameAndMuscles(name: String, muscles: Collection<String>): Single<List<ExerciseEntity>>

    /**
     * Метод возвращает список упражнений по названию
     * @param name - название упражнения или начало названия упражнения
     * @return - список упражнений
     */
    fun searchByName(name: String):Single<List<ExerciseEntity>>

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
