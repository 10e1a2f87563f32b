package ru.evrivia.myfitness.data.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import ru.evrivia.myfitness.data.room.converter.DateConverter;
import ru.evrivia.myfitness.data.room.entity.detail.Measurement;
import ru.evrivia.myfitness.data.room.entity.detail.Plan;
import ru.evrivia.myfitness.data.room.entity.detail.Stats;
import ru.evrivia.myfitness.data.room.entity.detail.Workout;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;

/**
 * The insertion adapter fields are declared raw. This silences the unchecked warnings from passing
 * entity objects to them.
 */
@SuppressWarnings("unchecked")
public class WorkoutRecordDaoImpl extends WorkoutDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter workoutRecordInsertionAdapter;

    private final EntityInsertionAdapter workoutExerciseRecordInsertionAdapter;

    private final EntityInsertionAdapter setRecordInsertionAdapter;

    private final DateConverter dateConverter = new DateConverter();

    private final SharedSQLiteStatement deleteWorkoutRecordStatement;

    public WorkoutRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.workoutRecordInsertionAdapter = new EntityInsertionAdapter<Stats>(database) {

            @Override
            public String createQuery() {
                // A key of 0 goes through nullif and reaches the table as NULL, so a new record
                // should carry key 0; any other key is inserted as given. OR ABORT makes a
                // constraint conflict fail this statement with an exception.
                return "INSERT OR ABORT INTO `workout_records`(`workout_record_id`,`date`,`duration`,`sets_count`,`tonnage`,`weight`,`growth`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stats value) {
                stmt.bindLong(1, value.key);
                final Long _tmp;
                _tmp = dateConverter.toTimestamp(value.date);
                // A null from the converter is written as SQL NULL instead of a number.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // Fields map to columns by position: steps to duration, activeMinutes to
                // sets_count, distance to tonnage, speed to weight and pace to growth. Keep this
                // order in step with the column list above and with the readers below.
                stmt.bindLong(3, value.steps);
                stmt.bindLong(4, value.activeMinutes);
                stmt.bindDouble(5, value.distance);
                stmt.bindDouble(6, value.speed);
                stmt.bindDouble(7, value.pace);
            }
        };
        this.workoutExerciseRecordInsertionAdapter = new EntityInsertionAdapter<Workout>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `workout_exercise_records`(`exercise_record_id`,`date`,`exercise_id`,`workout_record_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Workout value) {
                stmt.bindLong(1, value.key);
                final Long _tmp;
                _tmp = dateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // startTime is written to exercise_id and endTime to workout_record_id. The
                // readers map them back the same way.
                stmt.bindLong(3, value.startTime);
                stmt.bindLong(4, value.endTime);
            }
        };
        this.setRecordInsertionAdapter = new EntityInsertionAdapter<Measurement>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `workout_exercise_set_records`(`set_id`,`workout_exercise_record_id`,`weight`,`sets`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Measurement value) {
                stmt.bindLong(1, value.key);
                // workoutId fills workout_exercise_record_id, the column attachSets groups by, and
                // timestamp fills sets.
                stmt.bindLong(2, value.workoutId);
                stmt.bindDouble(3, value.weight);
                stmt.bindLong(4, value.timestamp);
            }
        };
        this.deleteWorkoutRecordStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM workout_records WHERE workout_record_id = ?";
                return _query;
            }
        };
    }

    @Override
    long insertWorkout(Stats exercise) {
        // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs on every path, including
        // after an exception.
        database.beginTransaction();
        try {
            long _result = workoutRecordInsertionAdapter.insertAndReturnId(exercise);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    long insertExerciseRow(Workout exerciseRecord) {
        database.beginTransaction();
        try {
            long _result = workoutExerciseRecordInsertionAdapter.insertAndReturnId(exerciseRecord);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    void insertWorkoutSets(final Collection<Measurement> workout) {
        database.beginTransaction();
        try {
            // All sets are inserted between one beginTransaction() and setTransactionSuccessful(). If any row throws, setTransactionSuccessful() is skipped for
            // the whole batch.
            setRecordInsertionAdapter.insert(workout);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Plan getWorkoutExerciseByRowId(final long id) {
        database.beginTransaction();
        try {
            // Everything the inherited method does runs between beginTransaction() and setTransactionSuccessful(). An exception from it
            // skips setTransactionSuccessful() and still reaches endTransaction().
            Plan _result = super.getWorkoutExerciseByRowId(id);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Stats saveWorkoutWithExercises(final Stats workout, final List<ExerciseSets> plans) {
        database.beginTransaction();
        try {
            // The inherited save runs inside one bracket, and any exception from it skips setTransactionSuccessful().
            Stats _result = super.saveWorkoutWithExercises(workout, plans);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteWorkout(long id) {
        // The statement is taken before beginTransaction() and given back in the finally after endTransaction(), so it is
        // released even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteWorkoutRecordStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.bindLong(1, id);
            // An id that matches no row deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteWorkoutRecordStatement.release(_stmt);
        }
    }

    @Override
    public List<Stats> getAllWorkouts() {
        // Newest first. Under DESC, SQLite places rows with a NULL date last.
        final String _sql = "SELECT * FROM workout_records ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("workout_record_id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfActiveMinutes = _cursor.getColumnIndexOrThrow("sets_count");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("tonnage");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfPace = _cursor.getColumnIndexOrThrow("growth");
            // The list is presized to the row count. An empty table yields an empty list, not
            // null.
            final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Stats _item;
                _item = new Stats();
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                _item.key = _tmpKey;
                final Long _tmp;
                // A NULL date is passed to the converter as null rather than as 0.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = dateConverter.toDate(_tmp);
                final long _tmpSteps;
                _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
                _item.steps = _tmpSteps;
                final long _tmpActiveMinutes;
                _tmpActiveMinutes = _cursor.getLong(_cursorIndexOfActiveMinutes);
                _item.activeMinutes = _tmpActiveMinutes;
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _item.distance = _tmpDistance;
                // weight and growth are written with bindDouble but read with getFloat, so a
                // stored value comes back rounded to float precision.
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                _item.speed = _tmpSpeed;
                final float _tmpPace;
                _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
                _item.pace = _tmpPace;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Stats getWorkoutById(final long id) {
        final String _sql = "SELECT * FROM workout_records WHERE workout_record_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("workout_record_id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfActiveMinutes = _cursor.getColumnIndexOrThrow("sets_count");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("tonnage");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfPace = _cursor.getColumnIndexOrThrow("growth");
            final Stats _result;
            // Returns null when no row has this id. Only the first row is read.
            if(_cursor.moveToFirst()) {
                _result = new Stats();
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                _result.key = _tmpKey;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.date = dateConverter.toDate(_tmp);
                final long _tmpSteps;
                _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
                _result.steps = _tmpSteps;
                final long _tmpActiveMinutes;
                _tmpActiveMinutes = _cursor.getLong(_cursorIndexOfActiveMinutes);
                _result.activeMinutes = _tmpActiveMinutes;
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _result.distance = _tmpDistance;
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                _result.speed = _tmpSpeed;
                final float _tmpPace;
                _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
                _result.pace = _tmpPace;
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
    public Plan getWorkoutExerciseById(final long id) {
        final String _sql = "SELECT workout_exercise_records.* FROM workout_exercise_records WHERE exercise_record_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // beginTransaction() comes before the query, so the parent rows and the sets read later share one beginTransaction()/endTransaction()
        // bracket.
        database.beginTransaction();
        try {
            final Cursor _cursor = database.query(_statement);
            try {
                final ArrayMap<Long, ArrayList<Measurement>> _collectionSets = new ArrayMap<Long, ArrayList<Measurement>>();
                final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("exercise_record_id");
                final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("exercise_id");
                final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("workout_record_id");
                final Plan _result;
                if(_cursor.moveToFirst()) {
                    final Workout _tmpExercise;
                    // A Workout is built unless all four columns are NULL. A row with only some
                    // NULLs still gets one, with 0 for each NULL number and a null date.
                    if (!(_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
                        _tmpExercise = new Workout();
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                        _tmpExercise.key = _tmpKey;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpExercise.date = dateConverter.toDate(_tmp);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _tmpExercise.startTime = _tmpStartTime;
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _tmpExercise.endTime = _tmpEndTime;
                    } else {
                        _tmpExercise = null;
                    }
                    _result = new Plan();
                    ArrayList<Measurement> _tmpSetsCollection;
                    // The list goes into the map before it is filled. attachSets adds into this
                    // same instance, so the Plan sees its sets once that call returns. When the
                    // key is NULL, measurements stays as the new Plan has it.
                    if (!_cursor.isNull(_cursorIndexOfKey)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
                        _tmpSetsCollection = _collectionSets.get(_tmpKey_1);
                        if (_tmpSetsCollection == null) {
                            _tmpSetsCollection = new ArrayList<Measurement>();
                            _collectionSets.put(_tmpKey_1, _tmpSetsCollection);
                        }
                        _result.measurements = _tmpSetsCollection;
                    }
                    _result.workout = _tmpExercise;;
                } else {
                    _result = null;
                }
                // attachSets runs before setTransactionSuccessful(), between the same beginTransaction() and endTransaction() as the parent query. A
                // failure while loading sets therefore also skips setTransactionSuccessful().
                attachSets(_collectionSets);
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Plan> getExercisesForWorkout(final long workoutId) {
        final String _sql = "SELECT workout_exercise_records.* FROM workout_exercise_records WHERE workout_record_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, workoutId);
        database.beginTransaction();
        try {
            final Cursor _cursor = database.query(_statement);
            try {
                final ArrayMap<Long, ArrayList<Measurement>> _collectionSets = new ArrayMap<Long, ArrayList<Measurement>>();
                final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("exercise_record_id");
                final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("exercise_id");
                final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("workout_record_id");
                // Each row becomes one Plan. Rows sharing an exercise record id would share one
                // sets list.
                final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final Plan _item;
                    final Workout _tmpExercise;
                    if (!(_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
                        _tmpExercise = new Workout();
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                        _tmpExercise.key = _tmpKey;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpExercise.date = dateConverter.toDate(_tmp);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _tmpExercise.startTime = _tmpStartTime;
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _tmpExercise.endTime = _tmpEndTime;
                    } else {
                        _tmpExercise = null;
                    }
                    _item = new Plan();
                    ArrayList<Measurement> _tmpSetsCollection;
                    if (!_cursor.isNull(_cursorIndexOfKey)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
                        _tmpSetsCollection = _collectionSets.get(_tmpKey_1);
                        if (_tmpSetsCollection == null) {
                            _tmpSetsCollection = new ArrayList<Measurement>();
                            _collectionSets.put(_tmpKey_1, _tmpSetsCollection);
                        }
                        _item.measurements = _tmpSetsCollection;
                    }
                    _item.workout = _tmpExercise;;
                    _result.add(_item);
                }
                attachSets(_collectionSets);
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Plan> getSortedExercisesForWorkout(final long exerciseId) {
        // Filters on exercise_id, not workout_record_id, and has no ORDER BY, so list order is
        // whatever SQLite returns.
        final String _sql = "SELECT workout_exercise_records.* FROM workout_exercise_records WHERE exercise_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, exerciseId);
        database.beginTransaction();
        try {
            final Cursor _cursor = database.query(_statement);
            try {
                final ArrayMap<Long, ArrayList<Measurement>> _collectionSets = new ArrayMap<Long, ArrayList<Measurement>>();
                final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("exercise_record_id");
                final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("exercise_id");
                final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("workout_record_id");
                final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final Plan _item;
                    final Workout _tmpExercise;
                    if (!(_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime))) {
                        _tmpExercise = new Workout();
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                        _tmpExercise.key = _tmpKey;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpExercise.date = dateConverter.toDate(_tmp);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _tmpExercise.startTime = _tmpStartTime;
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _tmpExercise.endTime = _tmpEndTime;
                    } else {
                        _tmpExercise = null;
                    }
                    _item = new Plan();
                    ArrayList<Measurement> _tmpSetsCollection;
                    if (!_cursor.isNull(_cursorIndexOfKey)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
                        _tmpSetsCollection = _collectionSets.get(_tmpKey_1);
                        if (_tmpSetsCollection == null) {
                            _tmpSetsCollection = new ArrayList<Measurement>();
                            _collectionSets.put(_tmpKey_1, _tmpSetsCollection);
                        }
                        _item.measurements = _tmpSetsCollection;
                    }
                    _item.workout = _tmpExercise;;
                    _result.add(_item);
                }
                attachSets(_collectionSets);
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Workout getExerciseRowById(final long exerciseId) {
        // Gives the latest row by date for this exercise id. LIMIT 1 returns a single row even
        // when several share the latest date, and the method returns null when there are none.
        final String _sql = "SELECT * FROM workout_exercise_records WHERE exercise_id = ? ORDER BY workout_exercise_records.date DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, exerciseId);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("exercise_record_id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("exercise_id");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("workout_record_id");
            final Workout _result;
            if(_cursor.moveToFirst()) {
                _result = new Workout();
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                _result.key = _tmpKey;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.date = dateConverter.toDate(_tmp);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                _result.startTime = _tmpStartTime;
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _result.endTime = _tmpEndTime;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads the set records of the collected exercise record ids into their lists.
    private void attachSets(ArrayMap<Long, ArrayList<Measurement>> sets) {
        final Set<Long> _keySet = sets.keySet();
        // An empty key set, as after a parent query that matched nothing, sends no query and
        // leaves the map unchanged.
        if(!_keySet.isEmpty()) {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT set_id,workout_exercise_record_id,weight,sets FROM `workout_exercise_set_records` WHERE workout_exercise_record_id IN (");
            final int _inputSize = _keySet.size();
            // One placeholder per key, so the parameter count equals the number of exercise
            // records collected. Keys are bound in the map's iteration order, one per placeholder.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            for (Long _item : _keySet) {
                // The callers fill the map from getLong, so they never take this NULL branch.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex ++;
            }
            final Cursor _cursor = database.query(_stmt);
            try {
                final int _itemKeyIndex = _cursor.getColumnIndex("workout_exercise_record_id");
                // If the result lacks the grouping column, nothing is attached and every list
                // stays empty.
                if(_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("set_id");
                final int _cursorIndexOfWorkOutExerciseRecordId = _cursor.getColumnIndexOrThrow("workout_exercise_record_id");
                final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                final int _cursorIndexOfSets = _cursor.getColumnIndexOrThrow("sets");
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_itemKeyIndex);
                        // The long is boxed for the lookup. ArrayMap matches keys by equals, so
                        // any Long with the same value finds the list.
                        final ArrayList<Measurement> _tmpRelation = sets.get(_tmpKey);
                        // Rows whose exercise record id has no list are skipped. Every row the IN
                        // filter returns has one.
                        if (_tmpRelation != null) {
                            final Measurement _item_1;
                            _item_1 = new Measurement();
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfKey);
                            _item_1.key = _tmpKey_1;
                            final long _tmpWorkoutId;
                            _tmpWorkoutId = _cursor.getLong(_cursorIndexOfWorkOutExerciseRecordId);
                            _item_1.workoutId = _tmpWorkoutId;
                            final double _tmpWeight;
                            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                            _item_1.weight = _tmpWeight;
                            final long _tmpSets;
                            _tmpSets = _cursor.getLong(_cursorIndexOfSets);
                            _item_1.timestamp = _tmpSets;
                            _tmpRelation.add(_item_1);
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
