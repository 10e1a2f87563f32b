package ru.evrivia.myfitness.data.room.entity.detail;

import java.util.Date;

/**
 * No constructor, so numbers default to zero and date to null.
 */
public class Stats {

    public long key;

    public Date date;
    public long steps;
    public long activeMinutes;
    public double distance;
    public float speed;
    public float pace;
}
