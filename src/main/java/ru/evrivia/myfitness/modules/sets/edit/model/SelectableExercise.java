package ru.evrivia.myfitness.modules.sets.edit.model;

import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity;

/**
 * Exercise row with a mutable selection flag; id, title and subtitle are fixed at construction.
 */
public class SelectableExercise {

    private final long id;

    private final String title;

    private final String subtitle;

    private boolean selected = false;

    /**
     * Title comes from the entity's image and subtitle from its name; selection always starts
     * false.
     */
    public SelectableExercise(ExerciseEntity item) {
        id = item.getId();
        subtitle = item.getName();
        title = item.getImage();
        selected = false;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
