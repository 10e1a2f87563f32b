package ru.evrivia.myfitness.data.room.dao;

import ru.evrivia.myfitness.data.room.entity.TutorialDto;

/**
 * An Interface to access the Tutorial Table
 */
public interface TutorialDao {

    /**
     * A row that conflicts with a table constraint is skipped without error.
     */
    void insert(TutorialDto tutorial);

    void deleteAll();

    /**
     * Verify whether a code is tutorial code or not. If it is this function will return a non-null value, if not null will be returned
     */
    TutorialDto getTutorial(String code);
}
