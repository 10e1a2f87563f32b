package ru.evrivia.myfitness.data.room.entity;

/**
 * The no-arg constructor leaves id at 0 and name null.
 */
public class UserSetDto {
    public long id;
    public String name;

    public UserSetDto() {
    }

    public UserSetDto(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
