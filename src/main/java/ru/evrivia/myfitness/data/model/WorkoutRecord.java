/*
 * Mutable record of one finished workout: date, duration in seconds, calories, set count and
 * tonnage. It is built from a stored entity, a parcel or direct values. It formats its numbers for
 * display, using string resources for tonnage and intensity and plain formatting for duration and
 * calories. equals and hashCode compare all six fields.
 */
package ru.evrivia.myfitness.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordEntity;

/**
 * Модель запись тренировки.
 */
public class WorkoutRecord implements Parcelable {

    /**
     * The fields are public and mutable, so any holder can change them after construction.
     */
    public long id;
    public Date date;
    public long durationSeconds;
    public long calories;
    public long setsCount;
    public double tonnage;

    /**
     * The duration argument is in seconds and is stored as durationSeconds.
     */
    public WorkoutRecord(long id, Date date, long duration, long calories, long setsCount, double tonnage) {
        this.id = id;
        this.date = date;
        this.durationSeconds = duration;
        this.calories = calories;
        this.setsCount = setsCount;
        this.tonnage = tonnage;
    }

    /**
     * Leaves date null; it must be set before writeToParcel, which calls date.getTime().
     */
    public WorkoutRecord() {

    }

    public WorkoutRecord(WorkoutRecordEntity record) {
        this(record.getId(),
                record.getDate(),
                record.getDuration(),
                record.getCalories(),
                record.getSetsCount(),
                record.getTonnage());
    }

    /**
     * Must read in the same order writeToParcel writes: id, date millis, duration, calories, setsCount,
     * tonnage.
     */
    protected WorkoutRecord(Parcel in) {
        this.id = in.readLong();
        this.date = new Date(in.readLong());
        this.durationSeconds = in.readLong();
        this.calories = in.readLong();
        this.setsCount = in.readLong();
        this.tonnage = in.readDouble();
    }

    public String formatTonnage(Context context) {
        // The resource format string receives tonnage as a double argument.
        return context.getString(R.string.kg_numeric_system_format, tonnage);
    }

    public String formatIntensity(Context context) {
        // Passes the value of computeIntensity as a double to the resource format.
        return context.getString(R.string.intensity_numeral_system_format, computeIntensity());
    }

    /**
     * Splits seconds into hours, minutes and seconds; 3725 s gives "01:02:05". Hours are not
     * wrapped at 24, so 90000 s gives "25:00:00".
     */
    public String formatDuration() {
        long sec = durationSeconds;
        long min = sec / 60L;
        sec = sec % 60L;
        long hours = min / 60L;
        min = min % 60L;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, min, sec);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // The date is sent as epoch milliseconds, which the Parcel constructor turns back into a
        // Date.
        dest.writeLong(date.getTime());
        dest.writeLong(durationSeconds);
        dest.writeLong(calories);
        dest.writeLong(setsCount);
        dest.writeDouble(tonnage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String formatCalories() {
        return String.valueOf(calories);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each long is folded to an int by XORing its two halves. Tonnage is hashed through its
        // bit pattern, which keeps it consistent with Double.compare in equals.
        result = (int) (id ^ (id >>> 32));
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (int) (durationSeconds ^ (durationSeconds >>> 32));
        result = 31 * result + (int) (calories ^ (calories >>> 32));
        result = 31 * result + (int) (setsCount ^ (setsCount >>> 32));
        temp = Double.doubleToLongBits(tonnage);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // An exact class match is required, so an instance of a subclass never equals a plain
        // WorkoutRecord.
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutRecord that = (WorkoutRecord) o;

        if (id != that.id) return false;
        if (durationSeconds != that.durationSeconds) return false;
        if (calories != that.calories) return false;
        if (setsCount != that.setsCount) return false;
        if (Double.compare(that.tonnage, tonnage) != 0) return false;
        return date != null ? date.equals(that.date) : that.date == null;
    }

    /**
     * Tonnage per whole minute, with leftover seconds dropped. For example, tonnage 1200 over 150 s
     * counts as 2 min and gives 600. Under 60 s it returns 0 instead of dividing by zero.
     */
    private double computeIntensity() {
        long durationMin = durationSeconds / 60;
        if (durationMin > 0) {
            return tonnage / durationMin;
        }
        return 0;
    }

    /**
     * The Parcelable framework looks up this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WorkoutRecord> CREATOR = new Parcelable.Creator<WorkoutRecord>() {
        @Override
        public WorkoutRecord createFromParcel(Parcel source) {
            return new WorkoutRecord(source);
        }

        @Override
        public WorkoutRecord[] newArray(int size) {
            return new WorkoutRecord[size];
        }
    };
}
