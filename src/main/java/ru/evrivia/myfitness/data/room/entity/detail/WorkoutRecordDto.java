/*
 * Holds one workout's summary values; date stays null and numbers zero until assigned.
 */
package ru.evrivia.myfitness.data.room.entity.detail;

import java.util.Date;

public class WorkoutRecordDto {

    public long id;

    public Date date;
    public long duration;
    public long setsCount;
    public double tonnage;
    public float weight;
    public float growth;
}
