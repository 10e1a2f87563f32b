package ru.evrivia.myfitness.data.room.entity;

/**
 * The no-arg constructor leaves key at 0 and name null.
 */
public class KeyName {
    public long key;
    public String name;

    public KeyName() {
    }

    public KeyName(long key, String name) {
        this.key = key;
        this.name = name;
    }
}
