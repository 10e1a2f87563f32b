package ru.evrivia.myfitness.data.room.exercise

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupEntry

/**
 * Exercise  DTO
 *
 * @property id exercise id
 * @property name name of exercise
 * @property image path to exercise`s image
 * @property isEnabled flag 'enabled'
 * @property targetMuscle target muscle
 * @property equipment target equipment
 */
data class ExerciseEntity(val id: Long,
                          val name: String,
                          val image: String?,
                          val isEnabled: Boolean,
                          val targetMuscle: SetupEntry,
                          val equipment: EquipmentEntity)
