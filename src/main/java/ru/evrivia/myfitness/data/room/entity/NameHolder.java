package ru.evrivia.myfitness.data.room.entity;

/**
 * Single public field, set only by the constructor; name may be null.
 */
public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
