/*
 * Implements the user-set storage operations on Room's low-level API. The constructor prepares
 * insert, update and delete statements once, the write methods wrap them in transactions, and the
 * read methods run raw queries and copy each cursor row into a DTO. The two composite operations
 * inherited from UserSetDao are overridden only to add an enclosing transaction around the base
 * logic, whose own calls then open nested transactions inside it. Each cursor and each acquired
 * statement is closed or released in a finally block, so an exception does not leak it.
 */
package ru.evrivia.myfitness.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ru.evrivia.myfitness.data.room.converter.ExerciseConverters;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.data.room.entity.UserSetToExerciseJoin;
import ru.evrivia.myfitness.data.room.entity.UserSetDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserSetDaoImpl extends UserSetDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UserSetDto> userSetInsertAdapter;
    private final EntityInsertionAdapter<UserSetToExerciseJoin> joinInsertAdapter;
    private final EntityDeletionOrUpdateAdapter<UserSetDto> userSetUpdateAdapter;
    private final SharedSQLiteStatement deleteSetStatement;
    private final SharedSQLiteStatement deleteJoinStatement;

    /**
     * Each adapter and shared statement supplies only its SQL and a bind routine and reuses one
     * compiled statement across calls, so all of them are built here once per DAO instance.
     */
    public UserSetDaoImpl(RoomDatabase database) {
        this.database = database;
        this.userSetInsertAdapter = new EntityInsertionAdapter<UserSetDto>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `user_sets`(`user_set_id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSetDto entity) {
                // Bind positions follow the column list in the SQL: 1 is user_set_id, 2 is name.
                stmt.bindLong(1, entity.id);
                if (entity.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.name);
                }
            }
        };
        this.joinInsertAdapter = new EntityInsertionAdapter<UserSetToExerciseJoin>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `user_set_to_exercise_join`(`set_to_exercise_id`,`user_set_id`,`exercise_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSetToExerciseJoin entity) {
                // A null join id is bound as NULL, which plays the role nullif plays for sets:
                // SQLite can then assign the key.
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.id);
                }
                stmt.bindLong(2, entity.userSetId);
                stmt.bindLong(3, entity.exerciseId);
            }
        };
        this.userSetUpdateAdapter = new EntityDeletionOrUpdateAdapter<UserSetDto>(database) {
            @Override
            public String createQuery() {
                // The id appears both as the new value and in the WHERE clause, so an update
                // rewrites the name but never moves the row to another key.
                return "UPDATE OR ABORT `user_sets` SET `user_set_id` = ?,`name` = ? WHERE `user_set_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSetDto entity) {
                stmt.bindLong(1, entity.id);
                if (entity.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.name);
                }
                // Parameter 3 must match the id bound at 1; it selects which row is updated.
                stmt.bindLong(3, entity.id);
            }
        };
        this.deleteSetStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_sets WHERE user_set_id = ?";
            }
        };
        this.deleteJoinStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_set_to_exercise_join WHERE user_set_id = ?";
            }
        };
    }

    @Override
    public Long insertSet(UserSetDto entity) {
        this.database.beginTransaction();
        try {
            // The returned value is the SQLite row id of the new row. Under OR ABORT a constraint
            // violation throws here, which skips setTransactionSuccessful, so endTransaction rolls
            // the insert back.
            long result = this.userSetInsertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertJoins(Collection<UserSetToExerciseJoin> joins) {
        this.database.beginTransaction();
        try {
            // All joins go in as one transaction: if the third of five rows violates a constraint,
            // the first two are rolled back as well. An empty collection commits an empty
            // transaction.
            this.joinInsertAdapter.insert(joins);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void updateSet(UserSetDto entity) {
        this.database.beginTransaction();
        try {
            // handle reports how many rows changed, and that count is discarded, so updating a set
            // whose id has no row changes nothing and raises no error.
            this.userSetUpdateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveWithExercises(UserSetDto userSet, Collection<UserSetToExerciseJoin> joins) {
        // Wraps update, link delete and link insert in one outer transaction. If any step throws,
        // this method's setTransactionSuccessful is never reached and all three steps are rolled
        // back together.
        this.database.beginTransaction();
        try {
            super.saveWithExercises(userSet, joins);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(long id) {
        this.database.beginTransaction();
        try {
            // The base method deletes the links first and then the set row; both nested
            // transactions commit only when this outer one does.
            super.deleteById(id);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    void deleteSetById(Long id) {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it stays bound and in use for the whole delete.
        SupportSQLiteStatement _stmt = this.deleteSetStatement.acquire();
        this.database.beginTransaction();
        try {
            // A null id is bound as NULL; in SQL, user_set_id = NULL is never true, so no row is
            // deleted.
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, id);
            }
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Every acquire must be paired with this release, or the statement is not marked free
            // for the next call.
            this.deleteSetStatement.release(_stmt);
        }
    }

    @Override
    void deleteJoinsForSet(long userSetId) {
        SupportSQLiteStatement _stmt = this.deleteJoinStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.bindLong(1, userSetId);
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteJoinStatement.release(_stmt);
        }
    }

    @Override
    public List<UserSetDto> getAllSets() {
        // SQLite sorts NULL names before all others in ascending order, so unnamed sets come
        // first.
        final String _sql = "SELECT * FROM user_sets ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // getColumnIndexOrThrow throws if the table lacks the column, before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_set_id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            // The list is presized from the row count; an empty table yields an empty list, not
            // null.
            final List<UserSetDto> _result = new ArrayList<UserSetDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserSetDto _item;
                _item = new UserSetDto();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public UserSetDto getSetById(Long id) {
        final String _sql = "SELECT * FROM user_sets WHERE user_set_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id matches no row, so the method then returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("user_set_id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final UserSetDto _result;
            // Only the first matching row is read; when nothing matches, null is returned.
            if (_cursor.moveToFirst()) {
                _result = new UserSetDto();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ExerciseDto> getExercisesForSet(long userSetId) {
        // The inner join yields one row per link, so an exercise linked twice to the same set
        // appears twice in the result, and links whose exercise row is missing yield nothing. With
        // no ORDER BY, the result order is whatever SQLite returns.
        final String _sql = "SELECT exercises.* FROM exercises" +
                " INNER JOIN user_set_to_exercise_join" +
                " ON exercises.exercise_id=user_set_to_exercise_join.exercise_id" +
                " WHERE user_set_to_exercise_join.user_set_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, userSetId);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Columns are looked up by name from exercises.*, so each name must match a column of
            // the exercises table.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("exercise_id");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
            final int _cursorIndexOfExecution = _cursor.getColumnIndexOrThrow("execution");
            final int _cursorIndexOfEquipment = _cursor.getColumnIndexOrThrow("equipment");
            final int _cursorIndexOfMuscle = _cursor.getColumnIndexOrThrow("muscle");
            final int _cursorIndexOfTargetMuscle = _cursor.getColumnIndexOrThrow("target_muscle");
            final int _cursorIndexOfAdditionalMuscles = _cursor.getColumnIndexOrThrow("additional_muscles");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
            final int _cursorIndexOfForce = _cursor.getColumnIndexOrThrow("force");
            final List<ExerciseDto> _result = new ArrayList<ExerciseDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ExerciseDto _item;
                _item = new ExerciseDto();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setImage(_cursor.getString(_cursorIndexOfImage));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item.setPosition(_cursor.getString(_cursorIndexOfPosition));
                _item.setExecution(_cursor.getString(_cursorIndexOfExecution));
                // The enum-like fields are stored as text and rebuilt through ExerciseConverters;
                // the other fields are copied as raw strings.
                _item.setEquipment(ExerciseConverters.equipmentFromString(_cursor.getString(_cursorIndexOfEquipment)));
                _item.setMuscle(ExerciseConverters.muscleFromString(_cursor.getString(_cursorIndexOfMuscle)));
                _item.setTargetMuscle(ExerciseConverters.targetMuscleFromString(_cursor.getString(_cursorIndexOfTargetMuscle)));
                // additional_muscles holds several values in one text column, which the converter
                // turns back into the collection type ExerciseDto expects.
                _item.setAdditionalMuscles(ExerciseConverters.targetMusclesFromString(_cursor.getString(_cursorIndexOfAdditionalMuscles)));
                _item.setType(ExerciseConverters.typeFromString(_cursor.getString(_cursorIndexOfType)));
                _item.setLevel(ExerciseConverters.levelFromString(_cursor.getString(_cursorIndexOfLevel)));
                _item.setForce(ExerciseConverters.forceFromString(_cursor.getString(_cursorIndexOfForce)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when a converter throws partway
            // through the rows.
            _cursor.close();
            _statement.release();
        }
    }
}
