/*
 * Stores and reads workout records, per-exercise records and their set records in SQLite through a
 * RoomDatabase, supplying the operations that WorkoutDao leaves to this subclass. Writes go
 * through three insertion adapters and one shared delete statement, and each write runs inside its
 * own beginTransaction/endTransaction pair. Two inherited multi-step operations are wrapped the
 * same way, so their inner steps commit or roll back together. Reads map cursor columns by name
 * onto DTO fields and turn stored timestamps back into dates through one shared DateConverter.
 * Exercise-record queries first collect each row's id into a map of empty set lists, then a single
 * attachSets query fills those lists, and both reads happen inside one transaction.
 */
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
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseSetRecordDto;
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseRecordWithSets;
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutRecordDto;
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseRecordDto;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;

/**
 * The adapters are held as raw EntityInsertionAdapter types, so calls such as
 * insertAndReturnId(record) are unchecked, and this annotation silences those warnings. Every
 * instance works only against the RoomDatabase passed to its constructor.
 */
@SuppressWarnings("unchecked")
public class WorkoutRecordDaoImpl extends WorkoutDao {
    /**
     * Every statement, cursor and transaction in this class runs on this database. The
     * beginTransaction/endTransaction pairs below nest inside any transaction the caller already
     * has open on it.
     */
    private final RoomDatabase database;

    /**
     * Builds the insert for workout_records once and reuses it for each insertWorkout call.
     */
    private final EntityInsertionAdapter workoutRecordInsertionAdapter;

    /**
     * Builds the insert for workout_exercise_records once and reuses it for each insertExerciseRow
     * call.
     */
    private final EntityInsertionAdapter workoutExerciseRecordInsertionAdapter;

    /**
     * Builds the insert for workout_exercise_set_records once and reuses it for the whole
     * collection passed to insertWorkoutSets.
     */
    private final EntityInsertionAdapter setRecordInsertionAdapter;

    /**
     * One converter serves every bind and every read in this class. When it returns a null
     * timestamp, the date column is bound as SQL NULL. When a date column is NULL, toDate receives
     * a null Long.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * Holds the single compiled DELETE used by deleteWorkout. It is borrowed with acquire() and
     * handed back with release() on each call.
     */
    private final SharedSQLiteStatement deleteWorkoutRecordStatement;

    public WorkoutRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.workoutRecordInsertionAdapter = new EntityInsertionAdapter<WorkoutRecordDto>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a new record whose id is still
                // 0 does not insert the literal 0 as its key. With OR ABORT, a constraint
                // violation aborts this statement and throws an exception, leaving the caller's
                // transaction unmarked.
                return "INSERT OR ABORT INTO `workout_records`(`workout_record_id`,`date`,`duration`,`sets_count`,`tonnage`,`weight`,`growth`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkoutRecordDto value) {
                // The id goes into parameter 1, the one wrapped in nullif, so 0 here means "no id
                // yet" rather than a real key.
                stmt.bindLong(1, value.id);
                final Long _tmp;
                // A date that converts to null is written as NULL rather than a number. The
                // readers below turn that NULL back into a null date.
                _tmp = dateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // Fields are bound by position. Keep this order in step with the column list above
                // and with the readers below.
                stmt.bindLong(3, value.duration);
                stmt.bindLong(4, value.setsCount);
                stmt.bindDouble(5, value.tonnage);
                stmt.bindDouble(6, value.weight);
                stmt.bindDouble(7, value.growth);
            }
        };
        this.workoutExerciseRecordInsertionAdapter = new EntityInsertionAdapter<WorkoutExerciseRecordDto>(database) {

            @Override
            public String createQuery() {
                // Only the first column uses nullif. exercise_id and workout_record_id are
                // inserted exactly as bound, so a 0 in them is stored as 0.
                return "INSERT OR ABORT INTO `workout_exercise_records`(`exercise_record_id`,`date`,`exercise_id`,`workout_record_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkoutExerciseRecordDto value) {
                stmt.bindLong(1, value.id);
                final Long _tmp;
                _tmp = dateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // Both links are bound as plain longs, so this insert never writes NULL into
                // exercise_id or workout_record_id.
                stmt.bindLong(3, value.exerciseId);
                stmt.bindLong(4, value.workoutRecordId);
            }
        };
        this.setRecordInsertionAdapter = new EntityInsertionAdapter<WorkoutExerciseSetRecordDto>(database) {

            @Override
            public String createQuery() {
                // The fourth column, sets, is where the repetition count is stored. attachSets
                // reads it back into reps.
                return "INSERT OR ABORT INTO `workout_exercise_set_records`(`set_id`,`workout_exercise_record_id`,`weight`,`sets`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkoutExerciseSetRecordDto value) {
                stmt.bindLong(1, value.id);
                // workoutExerciseRecordId fills workout_exercise_record_id, the column attachSets groups by, and
                // reps fills sets.
                stmt.bindLong(2, value.workoutExerciseRecordId);
                // The weight is bound as a double, and attachSets reads it back with getDouble.
                stmt.bindDouble(3, value.weight);
                stmt.bindLong(4, value.reps);
            }
        };
        // The query text has one parameter, the workout record id, which deleteWorkout binds at
        // index 1 before each execution.
        this.deleteWorkoutRecordStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM workout_records WHERE workout_record_id = ?";
                return _query;
            }
        };
    }

    @Override
    long insertWorkout(WorkoutRecordDto record) {
        // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs on every path, including
        // after an exception.
        database.beginTransaction();
        try {
            // insertAndReturnId returns the row id SQLite reports for the new row. When the
            // record's id was 0, this is the only way the caller learns which key the row
            // received.
            long _result = workoutRecordInsertionAdapter.insertAndReturnId(record);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    long insertExerciseRow(WorkoutExerciseRecordDto exerciseRecord) {
        // Wrapped in the same begin/successful/end pattern as insertWorkout, so an aborted insert
        // throws out of this method and rolls back.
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
    void insertWorkoutSets(final Collection<WorkoutExerciseSetRecordDto> sets) {
        // The adapter's insert(Iterable) binds and executes its cached statement once per element.
        // An empty collection inserts nothing and still commits.
        database.beginTransaction();
        try {
            // All sets are inserted between one beginTransaction() and setTransactionSuccessful(). If any row throws, setTransactionSuccessful() is skipped for
            // the whole batch.
            setRecordInsertionAdapter.insert(sets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public WorkoutExerciseRecordWithSets getLastWorkoutExerciseByExerciseId(final long exerciseId) {
        // If the inherited code opens its own beginTransaction/endTransaction pairs, they nest
        // inside this one. If any of them ends without being marked successful, this outer
        // transaction rolls back when it ends.
        database.beginTransaction();
        try {
            // Everything the inherited method does runs between beginTransaction() and setTransactionSuccessful(). An exception from it
            // skips setTransactionSuccessful() and still reaches endTransaction().
            WorkoutExerciseRecordWithSets _result = super.getLastWorkoutExerciseByExerciseId(exerciseId);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public WorkoutRecordDto saveWorkoutWithExercises(final WorkoutRecordDto workout, final List<ExerciseSets> exerciseSets) {
        // Any nested transaction opened by the inherited save joins this one, so a partly failed
        // save leaves none of its rows behind once endTransaction runs.
        database.beginTransaction();
        try {
            // The inherited save runs inside one bracket, and any exception from it skips setTransactionSuccessful().
            WorkoutRecordDto _result = super.saveWorkoutWithExercises(workout, exerciseSets);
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
            // Deleting an id with no matching row changes zero rows and is not an error. The count
            // returned by executeUpdateDelete is not used.
            _stmt.bindLong(1, id);
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteWorkoutRecordStatement.release(_stmt);
        }
    }

    @Override
    public List<WorkoutRecordDto> getAllWorkouts() {
        // Rows come back newest date first. SQLite sorts NULL as the smallest value, so rows with
        // a NULL date come last in this descending order.
        final String _sql = "SELECT * FROM workout_records ORDER BY date DESC";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments. It must
        // not be used after the release() in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This read runs outside any transaction, since it issues only this one query.
        final Cursor _cursor = database.query(_statement);
        try {
            // getColumnIndexOrThrow fails with an exception if SELECT * does not return a column
            // of this name. A renamed column surfaces here before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("workout_record_id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfSetsCount = _cursor.getColumnIndexOrThrow("sets_count");
            final int _cursorIndexOfTonnage = _cursor.getColumnIndexOrThrow("tonnage");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfGrowth = _cursor.getColumnIndexOrThrow("growth");
            // getCount only sizes the list in advance. An empty table gives an empty list, never
            // null.
            final List<WorkoutRecordDto> _result = new ArrayList<WorkoutRecordDto>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WorkoutRecordDto _item;
                _item = new WorkoutRecordDto();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final Long _tmp;
                // isNull is checked first because getLong on a NULL column would not tell a
                // missing date apart from the timestamp 0.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.date = dateConverter.toDate(_tmp);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.duration = _tmpDuration;
                final long _tmpSetsCount;
                _tmpSetsCount = _cursor.getLong(_cursorIndexOfSetsCount);
                _item.setsCount = _tmpSetsCount;
                final double _tmpTonnage;
                _tmpTonnage = _cursor.getDouble(_cursorIndexOfTonnage);
                _item.tonnage = _tmpTonnage;
                final float _tmpWeight;
                _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                _item.weight = _tmpWeight;
                final float _tmpGrowth;
                _tmpGrowth = _cursor.getFloat(_cursorIndexOfGrowth);
                _item.growth = _tmpGrowth;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before its query object is returned to the pool. This holds on
            // the normal return path and when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public WorkoutRecordDto getWorkoutById(final long id) {
        final String _sql = "SELECT * FROM workout_records WHERE workout_record_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Argument indexes start at 1, matching the single ? in the WHERE clause.
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("workout_record_id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfSetsCount = _cursor.getColumnIndexOrThrow("sets_count");
            final int _cursorIndexOfTonnage = _cursor.getColumnIndexOrThrow("tonnage");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfGrowth = _cursor.getColumnIndexOrThrow("growth");
            final WorkoutRecordDto _result;
            // Only the first row is read. When no workout has this id, the method returns null
            // rather than throwing.
            if(_cursor.moveToFirst()) {
                _result = new WorkoutRecordDto();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.id = _tmpId;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.date = dateConverter.toDate(_tmp);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _result.duration = _tmpDuration;
                final long _tmpSetsCount;
                _tmpSetsCount = _cursor.getLong(_cursorIndexOfSetsCount);
                _result.setsCount = _tmpSetsCount;
                final double _tmpTonnage;
                _tmpTonnage = _cursor.getDouble(_cursorIndexOfTonnage);
                _result.tonnage = _tmpTonnage;
                final float _tmpWeight;
                _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                _result.weight = _tmpWeight;
                final float _tmpGrowth;
                _tmpGrowth = _cursor.getFloat(_cursorIndexOfGrowth);
                _result.growth = _tmpGrowth;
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
    public WorkoutExerciseRecordWithSets getWorkoutExerciseById(final long id) {
        // The method selects only workout_exercise_records columns, so the cursor carries the four
        // record fields. The sets are loaded separately by attachSets.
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
                // This map goes from exercise record id to the list that attachSets later fills.
                // Here it receives at most one key, because only the first row is used.
                final ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>> _collectionSets = new ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>>();
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("exercise_record_id");
                final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
                final int _cursorIndexOfWorkoutRecordId = _cursor.getColumnIndexOrThrow("workout_record_id");
                final WorkoutExerciseRecordWithSets _result;
                // With no matching row, _result stays null. The map is then empty, so attachSets
                // issues no query.
                if(_cursor.moveToFirst()) {
                    final WorkoutExerciseRecordDto _tmpRecord;
                    // A WorkoutExerciseRecordDto is built unless all four columns are NULL. A row with only some
                    // NULLs still gets one, with 0 for each NULL number and a null date.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfWorkoutRecordId))) {
                        _tmpRecord = new WorkoutExerciseRecordDto();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpRecord.id = _tmpId;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpRecord.date = dateConverter.toDate(_tmp);
                        final long _tmpExerciseId;
                        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                        _tmpRecord.exerciseId = _tmpExerciseId;
                        final long _tmpWorkoutRecordId;
                        _tmpWorkoutRecordId = _cursor.getLong(_cursorIndexOfWorkoutRecordId);
                        _tmpRecord.workoutRecordId = _tmpWorkoutRecordId;
                    } else {
                        _tmpRecord = null;
                    }
                    _result = new WorkoutExerciseRecordWithSets();
                    ArrayList<WorkoutExerciseSetRecordDto> _tmpSetsCollection;
                    // The list goes into the map before it is filled. attachSets adds into this
                    // same instance, so the WorkoutExerciseRecordWithSets sees its sets once that call returns. When the
                    // key is NULL, sets stays as the new WorkoutExerciseRecordWithSets has it.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpId_1;
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        // get boxes the long key, and ArrayMap compares Long keys by value. A
                        // repeated id therefore finds the list already created instead of adding a
                        // second one.
                        _tmpSetsCollection = _collectionSets.get(_tmpId_1);
                        if (_tmpSetsCollection == null) {
                            _tmpSetsCollection = new ArrayList<WorkoutExerciseSetRecordDto>();
                            _collectionSets.put(_tmpId_1, _tmpSetsCollection);
                        }
                        _result.sets = _tmpSetsCollection;
                    }
                    // record may be null while sets is set. This happens only when every column
                    // except the id is NULL, which the all-four check above cannot produce for a
                    // NULL id.
                    _result.record = _tmpRecord;;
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
    public List<WorkoutExerciseRecordWithSets> getExercisesForWorkout(final long workoutId) {
        // Matches every exercise record that belongs to one workout. No ORDER BY is given, so the
        // order of the returned list is whatever SQLite yields.
        final String _sql = "SELECT workout_exercise_records.* FROM workout_exercise_records WHERE workout_record_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, workoutId);
        // The transaction starts before the query so that the exercise rows and the sets read by
        // attachSets come from one consistent view.
        database.beginTransaction();
        try {
            final Cursor _cursor = database.query(_statement);
            try {
                final ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>> _collectionSets = new ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>>();
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("exercise_record_id");
                final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
                final int _cursorIndexOfWorkoutRecordId = _cursor.getColumnIndexOrThrow("workout_record_id");
                // Each row becomes one WorkoutExerciseRecordWithSets. Rows sharing an exercise record id would share one
                // sets list.
                final List<WorkoutExerciseRecordWithSets> _result = new ArrayList<WorkoutExerciseRecordWithSets>(_cursor.getCount());
                // An empty cursor gives an empty list and an empty map. attachSets then returns
                // without querying.
                while(_cursor.moveToNext()) {
                    final WorkoutExerciseRecordWithSets _item;
                    final WorkoutExerciseRecordDto _tmpRecord;
                    // The same rule as in getWorkoutExerciseById applies: only a row whose four
                    // columns are all NULL yields a null record.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfWorkoutRecordId))) {
                        _tmpRecord = new WorkoutExerciseRecordDto();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpRecord.id = _tmpId;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpRecord.date = dateConverter.toDate(_tmp);
                        final long _tmpExerciseId;
                        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                        _tmpRecord.exerciseId = _tmpExerciseId;
                        final long _tmpWorkoutRecordId;
                        _tmpWorkoutRecordId = _cursor.getLong(_cursorIndexOfWorkoutRecordId);
                        _tmpRecord.workoutRecordId = _tmpWorkoutRecordId;
                    } else {
                        _tmpRecord = null;
                    }
                    _item = new WorkoutExerciseRecordWithSets();
                    ArrayList<WorkoutExerciseSetRecordDto> _tmpSetsCollection;
                    // A NULL id registers no list, so that item's sets stay as the new object left
                    // them, and attachSets never touches them.
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpId_1;
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpSetsCollection = _collectionSets.get(_tmpId_1);
                        if (_tmpSetsCollection == null) {
                            _tmpSetsCollection = new ArrayList<WorkoutExerciseSetRecordDto>();
                            _collectionSets.put(_tmpId_1, _tmpSetsCollection);
                        }
                        _item.sets = _tmpSetsCollection;
                    }
                    _item.record = _tmpRecord;;
                    _result.add(_item);
                }
                // The lists already referenced by the items in _result are filled in place here,
                // so no second pass over the results is needed.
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
    public List<WorkoutExerciseRecordWithSets> getWorkoutExercisesByExerciseId(final long exerciseId) {
        // Returns every stored exercise record for one exercise id, each with its own sets. The
        // order is not fixed by the query.
        final String _sql = "SELECT workout_exercise_records.* FROM workout_exercise_records WHERE exercise_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, exerciseId);
        database.beginTransaction();
        try {
            final Cursor _cursor = database.query(_statement);
            try {
                final ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>> _collectionSets = new ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>>();
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("exercise_record_id");
                final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
                final int _cursorIndexOfWorkoutRecordId = _cursor.getColumnIndexOrThrow("workout_record_id");
                final List<WorkoutExerciseRecordWithSets> _result = new ArrayList<WorkoutExerciseRecordWithSets>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final WorkoutExerciseRecordWithSets _item;
                    final WorkoutExerciseRecordDto _tmpRecord;
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfWorkoutRecordId))) {
                        _tmpRecord = new WorkoutExerciseRecordDto();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpRecord.id = _tmpId;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpRecord.date = dateConverter.toDate(_tmp);
                        final long _tmpExerciseId;
                        _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                        _tmpRecord.exerciseId = _tmpExerciseId;
                        final long _tmpWorkoutRecordId;
                        _tmpWorkoutRecordId = _cursor.getLong(_cursorIndexOfWorkoutRecordId);
                        _tmpRecord.workoutRecordId = _tmpWorkoutRecordId;
                    } else {
                        _tmpRecord = null;
                    }
                    _item = new WorkoutExerciseRecordWithSets();
                    ArrayList<WorkoutExerciseSetRecordDto> _tmpSetsCollection;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpId_1;
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpSetsCollection = _collectionSets.get(_tmpId_1);
                        if (_tmpSetsCollection == null) {
                            _tmpSetsCollection = new ArrayList<WorkoutExerciseSetRecordDto>();
                            _collectionSets.put(_tmpId_1, _tmpSetsCollection);
                        }
                        _item.sets = _tmpSetsCollection;
                    }
                    _item.record = _tmpRecord;;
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
    WorkoutExerciseRecordDto getLastExerciseRowByExerciseId(final long exerciseId) {
        // DESC with LIMIT 1 keeps only the record with the latest date. When several rows share
        // that date, SQLite picks one of them without any fixed order.
        final String _sql = "SELECT * FROM workout_exercise_records WHERE exercise_id = ? ORDER BY workout_exercise_records.date DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, exerciseId);
        // No transaction is opened here, and no sets are loaded. Only the bare exercise row is
        // mapped.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("exercise_record_id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
            final int _cursorIndexOfWorkoutRecordId = _cursor.getColumnIndexOrThrow("workout_record_id");
            final WorkoutExerciseRecordDto _result;
            // Returns null when the exercise has no stored records.
            if(_cursor.moveToFirst()) {
                _result = new WorkoutExerciseRecordDto();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.id = _tmpId;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _result.date = dateConverter.toDate(_tmp);
                final long _tmpExerciseId;
                _tmpExerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
                _result.exerciseId = _tmpExerciseId;
                final long _tmpWorkoutRecordId;
                _tmpWorkoutRecordId = _cursor.getLong(_cursorIndexOfWorkoutRecordId);
                _result.workoutRecordId = _tmpWorkoutRecordId;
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
    private void attachSets(ArrayMap<Long, ArrayList<WorkoutExerciseSetRecordDto>> sets) {
        // Each key is an exercise record id that a caller registered with an empty list. The same
        // list objects are already referenced from the results being built.
        final Set<Long> _keySet = sets.keySet();
        // With no keys, no SQL is built, because an IN () list would be empty. Every caller's
        // lists simply stay empty.
        if(!_keySet.isEmpty()) {
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The selected column names are the ones the reader below looks up by name. The IN
            // list is completed by the placeholders appended next.
            _stringBuilder.append("SELECT set_id,workout_exercise_record_id,weight,sets FROM `workout_exercise_set_records` WHERE workout_exercise_record_id IN (");
            final int _inputSize = _keySet.size();
            // One placeholder is added per key. For keys {3, 7, 12}, the SQL ends with "IN
            // (?,?,?)", _argCount is 3, and the loop binds 3, 7 and 12 at indexes 1, 2 and 3.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            for (Long _item : _keySet) {
                // Keys are bound in the order the key set iterates. A null key would be bound as
                // NULL, and IN matches no row with a NULL value.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex ++;
            }
            final Cursor _cursor = database.query(_stmt);
            try {
                // getColumnIndex returns -1 instead of throwing. In that case the method returns
                // at once and every list stays empty.
                final int _itemKeyIndex = _cursor.getColumnIndex("workout_exercise_record_id");
                if(_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("set_id");
                final int _cursorIndexOfWorkoutExerciseRecordId = _cursor.getColumnIndexOrThrow("workout_exercise_record_id");
                final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                final int _cursorIndexOfSets = _cursor.getColumnIndexOrThrow("sets");
                while (_cursor.moveToNext()) {
                    // A set row whose parent id is NULL cannot belong to any registered list, so
                    // it is skipped.
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_itemKeyIndex);
                        // A null lookup means the row's parent id was not requested. The IN filter
                        // should rule this out, but the row is skipped all the same.
                        final ArrayList<WorkoutExerciseSetRecordDto> _tmpRelation = sets.get(_tmpId);
                        if (_tmpRelation != null) {
                            final WorkoutExerciseSetRecordDto _item_1;
                            _item_1 = new WorkoutExerciseSetRecordDto();
                            final long _tmpId_1;
                            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                            _item_1.id = _tmpId_1;
                            final long _tmpWorkoutExerciseRecordId;
                            _tmpWorkoutExerciseRecordId = _cursor.getLong(_cursorIndexOfWorkoutExerciseRecordId);
                            _item_1.workoutExerciseRecordId = _tmpWorkoutExerciseRecordId;
                            final double _tmpWeight;
                            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
                            _item_1.weight = _tmpWeight;
                            final long _tmpSets;
                            _tmpSets = _cursor.getLong(_cursorIndexOfSets);
                            _item_1.reps = _tmpSets;
                            // Adding to the shared list makes the set visible through every result
                            // item that holds this list. Within a list, sets keep the order the
                            // cursor returned, which the query does not fix.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }
            } finally {
                // Closing here also covers the early return above and any exception thrown while
                // mapping set rows.
                _cursor.close();
            }
        }
    }
}
