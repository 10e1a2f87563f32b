package ru.evrivia.myfitness.data.room.entity;

import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.ExerciseType;
import ru.evrivia.myfitness.data.catalog.Force;
import ru.evrivia.myfitness.data.model.exercise.Goal;
import ru.evrivia.myfitness.data.model.exercise.Reminder;
import ru.evrivia.myfitness.data.model.exercise.Schedule;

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
    private Reminder reminder;
    private Schedule schedule;
    /**
     * entries is a separate list of Schedule values, independent of the single schedule field;
     * neither is kept in step with the other.
     */
    private List<Schedule> entries;
    private ExerciseType workout;
    private Goal goal;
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

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public List<Schedule> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEntries.
     */
    public void setEntries(List<Schedule> entries) {
        this.entries = entries;
    }

    public ExerciseType getWorkout() {
        return workout;
    }

    public void setWorkout(ExerciseType workout) {
        this.workout = workout;
    }

    public Goal getGoal() {
        return goal;
    }

    public void setGoal(Goal goal) {
        this.goal = goal;
    }

    public Force getStats() {
        return stats;
    }

    public void setStats(Force stats) {
        this.stats = stats;
    }
}
