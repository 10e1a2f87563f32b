/*
 * Counts all sets across a session's exercises and sums their weight-times-reps volume; an empty
 * session gives zero for both.
 */
package ru.evrivia.myfitness.modules.workout.action

fun WorkoutSession.countApproaches(): Int = exercises.map { it.sets.size }.sum()

fun WorkoutSession.totalVolume(): Double {
    var volume = 0.0
    for (exercise in exercises) {
        for (approach in exercise.sets) {
            volume += approach.weight * approach.reps
        }
    }
    return volume
}
