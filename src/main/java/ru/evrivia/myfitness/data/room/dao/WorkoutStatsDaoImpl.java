/*
 * Runs aggregate queries over workout_records: a row count and the sums of duration and tonnage,
 * each read from the first column of the single result row as a long, plus a raw cursor over every
 * record. The three aggregate methods close their cursor and release their statement in finally,
 * while getAllRecords hands its open cursor to the caller.
 */
package ru.evrivia.myfitness.data.room.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class WorkoutStatsDaoImpl implements WorkoutStatsDao {
    private final RoomDatabase db;

    public WorkoutStatsDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public long countRecords() {
        final String sql = "SELECT COUNT(*) FROM workout_records";
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(stmt);
        try {
            // COUNT(*) returns one row even for an empty table, so this branch is taken and yields
            // 0 there.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0;
        } finally {
            cursor.close();
            stmt.release();
        }
    }

    @Override
    public long sumDuration() {
        // SUM over an empty table yields NULL rather than 0, so on an empty table the result is
        // whatever getLong returns for a NULL column.
        final String sql = "SELECT SUM(duration) FROM workout_records";
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(stmt);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0;
        } finally {
            cursor.close();
            stmt.release();
        }
    }

    @Override
    public long sumTonnage() {
        final String sql = "SELECT SUM(tonnage) FROM workout_records";
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(stmt);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0;
        } finally {
            cursor.close();
            stmt.release();
        }
    }

    @Override
    public Cursor getAllRecords() {
        final String sql = "SELECT * FROM workout_records";
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        return db.query(stmt);
    }
}
