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
     * The fields are public and mutable. date must be set before writeToParcel, which calls
     * date.getTime(), and the no-arg constructor leaves it null.
     */
    public long id;
    public Date date;
    public long durationSeconds;
    public long reps;
    public long restSeconds;
    public double weight;

    public WorkoutRecord(long id, Date date, long duration, long reps, long rest, double weight) {
        this.id = id;
        this.date = date;
        this.durationSeconds = duration;
        this.reps = reps;
        this.restSeconds = rest;
        this.weight = weight;
    }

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
     * Must read in the same order writeToParcel writes: id, date millis, duration, reps, rest,
     * weight.
     */
    protected WorkoutRecord(Parcel in) {
        this.id = in.readLong();
        this.date = new Date(in.readLong());
        this.durationSeconds = in.readLong();
        this.reps = in.readLong();
        this.restSeconds = in.readLong();
        this.weight = in.readDouble();
    }

    public String formatWeight(Context context) {
        return context.getString(R.string.kg_numeric_system_format, weight);
    }

    public String formatIntensity(Context context) {
        return context.getString(R.string.intensity_numeral_system_format, computeIntensity());
    }

    /**
     * Hours are not wrapped at 24. For example, 3725 s gives "01:02:05" and 90000 s gives
     * "25:00:00".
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
        dest.writeLong(date.getTime());
        dest.writeLong(durationSeconds);
        dest.writeLong(reps);
        dest.writeLong(restSeconds);
        dest.writeDouble(weight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String formatReps() {
        return String.valueOf(reps);
    }

    /**
     * Covers the same fields as equals, so equal records hash alike. Each long is folded by XORing
     * its high bits into its low bits.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (id ^ (id >>> 32));
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (int) (durationSeconds ^ (durationSeconds >>> 32));
        result = 31 * result + (int) (reps ^ (reps >>> 32));
        result = 31 * result + (int) (restSeconds ^ (restSeconds >>> 32));
        temp = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutRecord that = (WorkoutRecord) o;

        if (id != that.id) return false;
        if (durationSeconds != that.durationSeconds) return false;
        if (reps != that.reps) return false;
        if (restSeconds != that.restSeconds) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash.
        if (Double.compare(that.weight, weight) != 0) return false;
        return date != null ? date.equals(that.date) : that.date == null;
    }

    /**
     * Weight per whole minute, with leftover seconds dropped. For example, weight 1200 over 150 s
     * counts as 2 min and gives 600. Under 60 s it returns 0 instead of dividing by zero.
     */
    private double computeIntensity() {
        long durationMin = durationSeconds / 60;
        if (durationMin > 0) {
            return weight / durationMin;
        }
        return 0;
    }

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
