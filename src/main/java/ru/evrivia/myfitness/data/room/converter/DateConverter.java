/*
 * Converts between Date and epoch-millisecond Long timestamps, passing null through unchanged in
 * both directions.
 */
package ru.evrivia.myfitness.data.room.converter;

import java.util.Date;

public class DateConverter {
    public Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
