package ru.evrivia.myfitness.modules.sets.edit.model;

import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity;

/**
 * Exercise row with a mutable selection flag; id, image and name are fixed at construction.
 */
public class SelectableExercise {

    private final long id;

    private final String image;

    private final String name;

    private boolean selected = false;

    /**
     * Title comes from the entity's image and name from its name; selection always starts
     * false.
     */
    public SelectableExercise(ExerciseEntity item) {
        id = item.getId();
        name = item.getName();
        image = item.getImage();
        selected = false;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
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
