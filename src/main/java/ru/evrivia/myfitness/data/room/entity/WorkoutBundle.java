package ru.evrivia.myfitness.data.room.entity;

import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.ExerciseType;
import ru.evrivia.myfitness.data.catalog.Force;
import ru.evrivia.myfitness.data.catalog.Level;
import ru.evrivia.myfitness.data.catalog.Muscle;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;

/**
 * Plain data holder with no validation. Every reference field starts as null and key as 0 until
 * its setter runs, so callers must null-check what they read.
 */
public class WorkoutBundle {
    private long key;
    private String title;
    private String description;
    private String notes;
    private String category;
    private String imageUrl;
    private Equipment plan;
    private Muscle reminder;
    private TargetMuscle schedule;
    /**
     * entries is a separate list of Schedule values, independent of the single schedule field;
     * neither is kept in step with the other.
     */
    private List<TargetMuscle> entries;
    private ExerciseType workout;
    private Level goal;
    private Force stats;

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Equipment getPlan() {
        return plan;
    }

    public void setPlan(Equipment plan) {
        this.plan = plan;
    }

    public Muscle getReminder() {
        return reminder;
    }

    public void setReminder(Muscle reminder) {
        this.reminder = reminder;
    }

    public TargetMuscle getSchedule() {
        return schedule;
    }

    public void setSchedule(TargetMuscle schedule) {
        this.schedule = schedule;
    }

    public List<TargetMuscle> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEntries.
     */
    public void setEntries(List<TargetMuscle> entries) {
        this.entries = entries;
    }

    public ExerciseType getWorkout() {
        return workout;
    }

    public void setWorkout(ExerciseType workout) {
        this.workout = workout;
    }

    public Level getGoal() {
        return goal;
    }

    public void setGoal(Level goal) {
        this.goal = goal;
    }

    public Force getStats() {
        return stats;
    }

    public void setStats(Force stats) {
        this.stats = stats;
    }
}
