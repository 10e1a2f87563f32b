/*
 * Implements ExerciseDao against a RoomDatabase by writing SQL, binding parameters and reading
 * cursors directly. Writes go through one EntityInsertionAdapter built in the constructor, which
 * turns each ExerciseDto into a thirteen-column INSERT OR REPLACE, converting enum-valued
 * properties to codes with ExerciseConverters. Three of the readers map whole rows back by column
 * name with the matching from-string converters, and the fourth returns distinct equipment. Each
 * query acquires a pooled RoomSQLiteQuery, runs it through db.query, and closes the cursor and
 * releases the statement in a finally block, so both are freed whether mapping succeeds or throws.
 */
package ru.evrivia.myfitness.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.ExerciseType;
import ru.evrivia.myfitness.data.catalog.Force;
import ru.evrivia.myfitness.data.catalog.Level;
import ru.evrivia.myfitness.data.catalog.Muscle;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.data.room.converter.ExerciseConverters;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;

/**
 * Maps ExerciseDto to the exercises table by hand. The pairing of properties to columns must
 * match between the insert binding and every reader below. If the pairing drifts, values come
 * back in the wrong fields after a round trip.
 */
public class ExerciseDaoImpl implements ExerciseDao {
    /**
     * Executes every query and owns the transaction that insertAll opens around the adapter.
     */
    private final RoomDatabase db;

    /**
     * Keeps a compiled insert statement that it reuses across rows and across calls, so it is
     * built once here rather than per insert.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public ExerciseDaoImpl(RoomDatabase database) {
        this.db = database;
        // The column list in createQuery and the bind indexes 1 to 13 must line up one to one;
        // adding a column means changing the column list, the placeholder count and every index
        // after it together.
        this.insertionAdapter = new EntityInsertionAdapter<ExerciseDto>(database) {
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, which for an integer primary key lets
                // SQLite assign a fresh rowid, while a nonzero id that already exists triggers OR
                // REPLACE, deleting the old row and writing the new one in its place.
                return "INSERT OR REPLACE INTO `exercises`(`exercise_id`,`image`,`name`,`description`,`position`,`execution`,`equipment`,`muscle`,`target_muscle`,`additional_muscles`,`type`,`level`,`force`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, ExerciseDto value) {
                // The id takes placeholder 1, the one wrapped in nullif, so 0 here means "insert
                // as NULL" rather than a real key.
                statement.bindLong(1, value.getId());
                // Plain text properties are bound as they are, with a null property written as SQL
                // NULL so the read side gets null back from getString.
                if (value.getImage() == null) statement.bindNull(2);
                else statement.bindString(2, value.getImage());
                if (value.getName() == null) statement.bindNull(3);
                else statement.bindString(3, value.getName());
                if (value.getDescription() == null) statement.bindNull(4);
                else statement.bindString(4, value.getDescription());
                if (value.getPosition() == null) statement.bindNull(5);
                else statement.bindString(5, value.getPosition());
                if (value.getExecution() == null) statement.bindNull(6);
                else statement.bindString(6, value.getExecution());
                // The converters call getCode on their argument, so equipment and every enum-valued
                // property below must be non-null. These null checks only cover a null code.
                final String tmp = ExerciseConverters.equipmentToString(value.getEquipment());
                if (tmp == null) statement.bindNull(7);
                else statement.bindString(7, tmp);
                final String tmp_1 = ExerciseConverters.muscleToString(value.getMuscle());
                if (tmp_1 == null) statement.bindNull(8);
                else statement.bindString(8, tmp_1);
                final String tmp_2 = ExerciseConverters.targetMuscleToString(value.getTargetMuscle());
                if (tmp_2 == null) statement.bindNull(9);
                else statement.bindString(9, tmp_2);
                // Additional muscles are stored as JSON text. Two muscles become a two-element array of
                // codes, and an empty list is stored as [].
                final String tmp_3 = ExerciseConverters.targetMusclesToString(value.getAdditionalMuscles());
                if (tmp_3 == null) statement.bindNull(10);
                else statement.bindString(10, tmp_3);
                final String tmp_4 = ExerciseConverters.typeToString(value.getType());
                if (tmp_4 == null) statement.bindNull(11);
                else statement.bindString(11, tmp_4);
                final String tmp_5 = ExerciseConverters.levelToString(value.getLevel());
                if (tmp_5 == null) statement.bindNull(12);
                else statement.bindString(12, tmp_5);
                final String tmp_6 = ExerciseConverters.forceToString(value.getForce());
                if (tmp_6 == null) statement.bindNull(13);
                else statement.bindString(13, tmp_6);
            }
        };
    }

    /**
     * Runs the adapter over the list in one transaction, so the batch is all or nothing.
     */
    @Override
    public void insertAll(final List<ExerciseDto> exercises) {
        // If any row's bind or insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back every row already written in this call. An empty list commits
        // a transaction that changes nothing.
        this.db.beginTransaction();
        try {
            // Rows are written in list order, so with OR REPLACE two DTOs with the same nonzero id
            // leave only the later one.
            this.insertionAdapter.insert(exercises);
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on every path,
            // committing only when the success flag was set.
            this.db.endTransaction();
        }
    }

    /**
     * Returns the row whose exercise_id equals id, mapped to a new ExerciseDto, or null when there
     * is none.
     */
    @Override
    public ExerciseDto getExerciseById(final Long id) {
        // SELECT * is safe to map only because columns are located by name below, not by position.
        final String _sql = "SELECT * FROM exercises WHERE exercise_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and exercise_id = NULL is never true in SQL, so the query finds no
        // row and the method returns null.
        if (id == null) _statement.bindNull(_argIndex);
        else _statement.bindLong(_argIndex, id);
        final Cursor _cursor = this.db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
            // renamed or dropped column fails here instead of yielding silent nulls.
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
            final ExerciseDto _result;
            // Only the first matching row is mapped; with no match the method returns null rather
            // than an empty DTO.
            if ((_cursor.moveToFirst())){
                _result = new ExerciseDto();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _result.setImage(_tmpImage);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpPosition;
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                _result.setPosition(_tmpPosition);
                final String _tmpExecution;
                _tmpExecution = _cursor.getString(_cursorIndexOfExecution);
                _result.setExecution(_tmpExecution);
                final Equipment _tmpEquipment;
                final String _tmp;
                // Enum-valued columns are read as text and passed to the from-string converter
                // that inverts the to-string converter used for the same column in bind.
                _tmp = _cursor.getString(_cursorIndexOfEquipment);
                _tmpEquipment = ExerciseConverters.equipmentFromString(_tmp);
                _result.setEquipment(_tmpEquipment);
                final Muscle _tmpMuscle;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMuscle);
                _tmpMuscle = ExerciseConverters.muscleFromString(_tmp_1);
                _result.setMuscle(_tmpMuscle);
                final TargetMuscle _tmpTargetMuscle;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTargetMuscle);
                _tmpTargetMuscle = ExerciseConverters.targetMuscleFromString(_tmp_2);
                _result.setTargetMuscle(_tmpTargetMuscle);
                final List<TargetMuscle> _tmpAdditionalMuscles;
                final String _tmp_3;
                // additional_muscles holds the JSON array written by targetMusclesToString, so a
                // stored [] comes back as an empty list.
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalMuscles);
                _tmpAdditionalMuscles = ExerciseConverters.targetMusclesFromString(_tmp_3);
                _result.setAdditionalMuscles(_tmpAdditionalMuscles);
                final ExerciseType _tmpType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfType);
                _tmpType = ExerciseConverters.typeFromString(_tmp_4);
                _result.setType(_tmpType);
                final Level _tmpLevel;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfLevel);
                _tmpLevel = ExerciseConverters.levelFromString(_tmp_5);
                _result.setLevel(_tmpLevel);
                final Force _tmpForce;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfForce);
                _tmpForce = ExerciseConverters.forceFromString(_tmp_6);
                _result.setForce(_tmpForce);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the pooled RoomSQLiteQuery
            // goes back to the pool only after its results are no longer read.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every exercise whose stored target_muscle code equals targetMuscle.
     */
    @Override
    public List<ExerciseDto> getExercisesByTargetMuscle(final String targetMuscle) {
        // targetMuscle is compared with stored codes, so callers pass a code of the kind
        // targetMuscleToString produces.
        final String _sql = "SELECT * FROM exercises WHERE target_muscle = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, which matches no row, so the result is an empty list.
        if (targetMuscle == null) _statement.bindNull(_argIndex);
        else _statement.bindString(_argIndex, targetMuscle);
        final Cursor _cursor = this.db.query(_statement);
        try {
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
            // getCount only sizes the list up front; with no match the method returns an empty
            // list, never null.
            final List<ExerciseDto> _result = new ArrayList<ExerciseDto>(_cursor.getCount());
            // The cursor starts before the first row, so each pass maps one row, in whatever order
            // SQLite returns them since the query has no ORDER BY.
            while(_cursor.moveToNext()) {
                final ExerciseDto _item;
                // The per-row mapping repeats the one in getExerciseById and
                // getExercisesByTargetMuscleAndEquipment; a column change must be made in all
                // three copies.
                _item = new ExerciseDto();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpPosition;
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final String _tmpExecution;
                _tmpExecution = _cursor.getString(_cursorIndexOfExecution);
                _item.setExecution(_tmpExecution);
                final Equipment _tmpEquipment;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEquipment);
                _tmpEquipment = ExerciseConverters.equipmentFromString(_tmp);
                _item.setEquipment(_tmpEquipment);
                final Muscle _tmpMuscle;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMuscle);
                _tmpMuscle = ExerciseConverters.muscleFromString(_tmp_1);
                _item.setMuscle(_tmpMuscle);
                final TargetMuscle _tmpTargetMuscle;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTargetMuscle);
                _tmpTargetMuscle = ExerciseConverters.targetMuscleFromString(_tmp_2);
                _item.setTargetMuscle(_tmpTargetMuscle);
                final List<TargetMuscle> _tmpAdditionalMuscles;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalMuscles);
                _tmpAdditionalMuscles = ExerciseConverters.targetMusclesFromString(_tmp_3);
                _item.setAdditionalMuscles(_tmpAdditionalMuscles);
                final ExerciseType _tmpType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfType);
                _tmpType = ExerciseConverters.typeFromString(_tmp_4);
                _item.setType(_tmpType);
                final Level _tmpLevel;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfLevel);
                _tmpLevel = ExerciseConverters.levelFromString(_tmp_5);
                _item.setLevel(_tmpLevel);
                final Force _tmpForce;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfForce);
                _tmpForce = ExerciseConverters.forceFromString(_tmp_6);
                _item.setForce(_tmpForce);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns exercises with the given target muscle code whose equipment code is one of
     * equipmentArray.
     */
    @Override
    public List<ExerciseDto> getExercisesByTargetMuscleAndEquipment(String targetMuscle, String[] equipmentArray) {
        // The SQL is built at call time because the IN list needs one placeholder per equipment
        // code.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM exercises WHERE target_muscle = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND equipment IN (");
        // equipmentArray must be non-null, since its length is read here.
        final int _inputSize = equipmentArray.length;
        // appendPlaceholders writes comma-separated question marks; for two codes the SQL ends in
        // equipment IN (?,?). With an empty array it becomes IN (), which SQLite accepts and which
        // matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The extra 1 is the target muscle placeholder that comes before the IN list, so two
        // equipment codes give 1 + 2 = 3 arguments.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (targetMuscle == null) _statement.bindNull(_argIndex);
        else _statement.bindString(_argIndex, targetMuscle);
        // Equipment codes bind from index 2 in array order, after the target muscle at index 1;
        // codes x and y go to 2 and 3.
        _argIndex = 2;
        for (String _item : equipmentArray) {
            // A null entry binds NULL, which no row's equipment equals, so it adds no matches.
            if (_item == null) _statement.bindNull(_argIndex);
            else _statement.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = this.db.query(_statement);
        try {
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
            while(_cursor.moveToNext()) {
                // Named _item_1 to avoid the loop variable _item used while binding; the mapping
                // is the same as in getExercisesByTargetMuscle.
                final ExerciseDto _item_1;
                _item_1 = new ExerciseDto();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item_1.setImage(_tmpImage);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item_1.setDescription(_tmpDescription);
                final String _tmpPosition;
                _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                _item_1.setPosition(_tmpPosition);
                final String _tmpExecution;
                _tmpExecution = _cursor.getString(_cursorIndexOfExecution);
                _item_1.setExecution(_tmpExecution);
                final Equipment _tmpEquipment;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfEquipment);
                _tmpEquipment = ExerciseConverters.equipmentFromString(_tmp);
                _item_1.setEquipment(_tmpEquipment);
                final Muscle _tmpMuscle;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMuscle);
                _tmpMuscle = ExerciseConverters.muscleFromString(_tmp_1);
                _item_1.setMuscle(_tmpMuscle);
                final TargetMuscle _tmpTargetMuscle;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTargetMuscle);
                _tmpTargetMuscle = ExerciseConverters.targetMuscleFromString(_tmp_2);
                _item_1.setTargetMuscle(_tmpTargetMuscle);
                final List<TargetMuscle> _tmpAdditionalMuscles;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalMuscles);
                _tmpAdditionalMuscles = ExerciseConverters.targetMusclesFromString(_tmp_3);
                _item_1.setAdditionalMuscles(_tmpAdditionalMuscles);
                final ExerciseType _tmpType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfType);
                _tmpType = ExerciseConverters.typeFromString(_tmp_4);
                _item_1.setType(_tmpType);
                final Level _tmpLevel;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfLevel);
                _tmpLevel = ExerciseConverters.levelFromString(_tmp_5);
                _item_1.setLevel(_tmpLevel);
                final Force _tmpForce;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfForce);
                _tmpForce = ExerciseConverters.forceFromString(_tmp_6);
                _item_1.setForce(_tmpForce);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns each equipment value used by exercises whose target muscle is in targetMuscles, once
     * per value.
     */
    @Override
    public List<Equipment> getEquipmentByTargetMuscles(String[] targetMuscles) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // DISTINCT collapses repeats, so two exercises with the same equipment yield one entry.
        _stringBuilder.append("SELECT DISTINCT equipment FROM exercises WHERE target_muscle IN (");
        final int _inputSize = targetMuscles.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed arguments precede the IN list, so the count is just the number of target
        // muscles, bound from index 1 in array order.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : targetMuscles) {
            if (_item == null) _statement.bindNull(_argIndex);
            else _statement.bindString(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = this.db.query(_statement);
        try {
            // The result has a single column, so it is read by index 0 rather than by name.
            final List<Equipment> _result = new ArrayList<Equipment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Equipment _item_1;
                final String _tmp;
                _tmp = _cursor.getString(0);
                // Each distinct code is turned back with equipmentFromString; the list order is
                // whatever SQLite returns, since no ORDER BY is given.
                _item_1 = ExerciseConverters.equipmentFromString(_tmp);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
