package ru.evrivia.myfitness.data.room.dao;

import android.database.Cursor;

/**
 * Aggregates over workout_records. getAllRecords hands its cursor to the caller still open.
 */
public interface WorkoutStatsDao {
    long countRecords();

    long sumDuration();

    long sumTonnage();

    /**
     * The caller is responsible for closing the returned cursor.
     */
    Cursor getAllRecords();
}
