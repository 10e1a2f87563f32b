package ru.evrivia.myfitness.data.room.entity.detail;

import java.util.Date;

/**
 * Neither constructor sets key, so it remains 0 until assigned elsewhere.
 */
public class Workout {

    public long key;

    public Date date;
    public long startTime;
    public long endTime;

    public Workout() {
    }

    public Workout(Date date, long startTime, long endTime) {
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
