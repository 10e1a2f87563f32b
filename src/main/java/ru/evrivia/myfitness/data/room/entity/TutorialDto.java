package ru.evrivia.myfitness.data.room.entity;

/**
 * Single public field, set only by the constructor; code may be null.
 */
public class TutorialDto {
    public String code;

    public TutorialDto(String code) {
        this.code = code;
    }
}
