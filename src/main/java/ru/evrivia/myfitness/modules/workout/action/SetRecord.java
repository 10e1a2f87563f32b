/*
 * Holds the reps and weight of one set. It writes them to an Android parcel as a long followed by
 * a double, and the parcel constructor reads them back in that same order.
 */
package ru.evrivia.myfitness.modules.workout.action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One performed set. Reps and weight stay 0 until they are set.
 */
public class SetRecord implements Parcelable {
    private long reps;
    private double weight;

    public SetRecord() {}

    protected SetRecord(Parcel in) {
        // These reads must mirror writeToParcel, reps before weight, or both values come back
        // scrambled.
        reps = in.readLong();
        weight = in.readDouble();
    }

    public static final Creator<SetRecord> CREATOR = new Creator<SetRecord>() {
        @Override
        public SetRecord createFromParcel(Parcel in) {
            return new SetRecord(in);
        }

        @Override
        public SetRecord[] newArray(int size) {
            return new SetRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(reps);
        dest.writeDouble(weight);
    }

    public double getWeight() {
        return weight;
    }

    /**
     * The setters do no range check, so negative values are stored as given.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getReps() {
        return reps;
    }

    public void setReps(long reps) {
        this.reps = reps;
    }
}
