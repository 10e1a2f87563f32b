package ru.evrivia.myfitness.data.room.entity;

/**
 * key is a boxed Long, so it stays null until assigned; endTime is not checked against startTime.
 */
public class Interval {
    public Long key;
    public long startTime;
    public long endTime;

    public Interval() {
    }

    public Interval(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
