package ru.evrivia.myfitness.data.room.dao;

import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.room.entity.WorkoutBundle;

/**
 * Queries on the exercises table. String arguments are compared directly with the stored catalog
 * codes, so callers pass codes.
 */
public interface ExerciseDao {

    void insertAll(List<WorkoutBundle> workouts);

    WorkoutBundle getExerciseById(Long id);

    List<WorkoutBundle> getExercisesByTargetMuscle(String targetMuscle);

    List<WorkoutBundle> getExercisesByTargetMuscleAndEquipment(String targetMuscle, String[] equipmentArray);

    List<Equipment> getEquipmentByTargetMuscles(String[] targetMuscles);
}
