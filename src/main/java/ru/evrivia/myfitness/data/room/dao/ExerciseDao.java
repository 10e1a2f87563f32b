/*
 * Declares exercise-table access: bulk insert, lookup by id, filtering by a target muscle code
 * alone or together with equipment codes, and listing the distinct equipment for a set of target
 * muscles.
 */
package ru.evrivia.myfitness.data.room.dao;

import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;

public interface ExerciseDao {

    void insertAll(List<ExerciseDto> exercises);

    ExerciseDto getExerciseById(Long id);

    List<ExerciseDto> getExercisesByTargetMuscle(String targetMuscle);

    List<ExerciseDto> getExercisesByTargetMuscleAndEquipment(String targetMuscle, String[] equipmentArray);

    List<Equipment> getEquipmentByTargetMuscles(String[] targetMuscles);
}
