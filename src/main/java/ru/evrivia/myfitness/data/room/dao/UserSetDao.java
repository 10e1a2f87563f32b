package ru.evrivia.myfitness.data.room.dao;

import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.data.room.entity.Interval;
import ru.evrivia.myfitness.data.room.entity.KeyName;

import java.util.Collection;
import java.util.List;

public abstract class UserSetDao {
    public abstract Long insertSet(KeyName entity);

    public abstract void insertJoins(Collection<Interval> joins);

    abstract void updateSet(KeyName entity);

    // Updates the set and replaces its exercise links with the given ones.
    public void saveWithExercises(KeyName userSet, Collection<Interval> joins) {
        updateSet(userSet);
        // Old links are deleted before the new ones go in, so the set ends with exactly the given
        // joins rather than old plus new.
        deleteJoinsForSet(userSet.key);
        insertJoins(joins);
    }

    abstract void deleteSetById(Long id);

    abstract void deleteJoinsForSet(long key);

    public void deleteById(long id) {
        // Links are removed first so no join row is left pointing at a set id that no longer
        // exists.
        deleteJoinsForSet(id);
        deleteSetById(id);
    }

    public abstract List<KeyName> getAllSets();

    public abstract KeyName getSetById(Long id);

    public abstract List<ExerciseDto> getExercisesForSet(long key);
}
