/*
 * Declares storage operations for user sets and their links to exercises, and builds two composite
 * operations from the abstract primitives in a fixed order: a set's links are cleared before its
 * row is deleted, and rewritten after the row is updated.
 */
package ru.evrivia.myfitness.data.room.dao;

import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.data.room.entity.UserSetToExerciseJoin;
import ru.evrivia.myfitness.data.room.entity.UserSetDto;

import java.util.Collection;
import java.util.List;

public abstract class UserSetDao {
    public abstract Long insertSet(UserSetDto entity);

    public abstract void insertJoins(Collection<UserSetToExerciseJoin> joins);

    abstract void updateSet(UserSetDto entity);

    // Updates the set and replaces its exercise links with the given ones.
    public void saveWithExercises(UserSetDto userSet, Collection<UserSetToExerciseJoin> joins) {
        updateSet(userSet);
        deleteJoinsForSet(userSet.id);
        insertJoins(joins);
    }

    abstract void deleteSetById(Long id);

    abstract void deleteJoinsForSet(long userSetId);

    /**
     * Links are removed first so no join row still names this set id after its row is deleted.
     */
    public void deleteById(long id) {
        deleteJoinsForSet(id);
        deleteSetById(id);
    }

    public abstract List<UserSetDto> getAllSets();

    public abstract UserSetDto getSetById(Long id);

    public abstract List<ExerciseDto> getExercisesForSet(long userSetId);
}
