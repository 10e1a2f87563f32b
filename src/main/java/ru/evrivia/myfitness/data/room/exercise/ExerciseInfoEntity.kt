package ru.evrivia.myfitness.data.room.exercise

/**
 * Exercise  info DTO
 *
 * @property id exercise id
 * @property name name of exercise
 * @property image path to exercise`s image
 * @property isEnabled flag 'enabled'
 */
data class ExerciseInfoEntity(var id: Long,
                              val name: String,
                              val image: String?,
                              val isEnabled: Boolean,
                              val description: String,
                              val execution: String,
                              val position: String,
                              val addMuscles: List<String>,
                              val equipment: String,
                              val force: String,
                              val level: String,
                              val muscle: String,
                              val targetMuscle: String,
                              val type: String)
