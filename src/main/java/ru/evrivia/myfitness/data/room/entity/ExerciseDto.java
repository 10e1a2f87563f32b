package ru.evrivia.myfitness.data.room.entity;

import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.ExerciseType;
import ru.evrivia.myfitness.data.catalog.Force;
import ru.evrivia.myfitness.data.catalog.Level;
import ru.evrivia.myfitness.data.catalog.Muscle;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;

/**
 * Plain data holder with no validation. Every reference field starts as null and id as 0 until
 * its setter runs, so callers must null-check what they read.
 */
public class ExerciseDto {
    private long id;
    private String image;
    private String name;
    private String description;
    private String position;
    private String execution;
    private Equipment equipment;
    private Muscle muscle;
    private TargetMuscle targetMuscle;
    /**
     * additionalMuscles is a separate list of TargetMuscle values, independent of the single targetMuscle field;
     * neither is kept in step with the other.
     */
    private List<TargetMuscle> additionalMuscles;
    private ExerciseType type;
    private Level level;
    private Force force;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getExecution() {
        return execution;
    }

    public void setExecution(String execution) {
        this.execution = execution;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public Muscle getMuscle() {
        return muscle;
    }

    public void setMuscle(Muscle muscle) {
        this.muscle = muscle;
    }

    public TargetMuscle getTargetMuscle() {
        return targetMuscle;
    }

    public void setTargetMuscle(TargetMuscle targetMuscle) {
        this.targetMuscle = targetMuscle;
    }

    public List<TargetMuscle> getAdditionalMuscles() {
        return additionalMuscles;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAdditionalMuscles.
     */
    public void setAdditionalMuscles(List<TargetMuscle> additionalMuscles) {
        this.additionalMuscles = additionalMuscles;
    }

    public ExerciseType getType() {
        return type;
    }

    public void setType(ExerciseType type) {
        this.type = type;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Force getForce() {
        return force;
    }

    public void setForce(Force force) {
        this.force = force;
    }
}
