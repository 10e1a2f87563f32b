package ru.evrivia.myfitness.data.room.entity.detail;

/**
 * The constructor leaves key at 0; only workoutId, weight and timestamp are set.
 */
public class Measurement {

    public long key;

    public long workoutId;
    public double weight;
    public long timestamp;

    public Measurement() {
    }

    public Measurement(long workoutId, double weight, long timestamp) {
        this.workoutId = workoutId;
        this.weight = weight;
        this.timestamp = timestamp;
    }
}
