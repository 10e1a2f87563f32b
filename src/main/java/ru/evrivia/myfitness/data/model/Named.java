package ru.evrivia.myfitness.data.model;

/**
 * Exposes a single title string and has no other members.
 */
public interface Named {

    String getTitle();
}
