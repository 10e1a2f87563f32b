package ru.evrivia.myfitness.data.room.entity.detail;

import java.util.List;

/**
 * Pairs one Workout with its measurements; both stay null until assigned.
 */
public class Plan {
    public Workout workout;
    public List<Measurement> measurements;
}
