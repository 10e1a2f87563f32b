/*
 * Gives each of three tutorials (workout, workout list, expanded workout list) a check and a
 * complete helper. Each helper passes a fixed code string to TutorialInteractor.
 */
package ru.evrivia.myfitness.core.tutorial

import rx.Single

/**
 * A check and its completion must pass the same code, or a finished tutorial keeps reading as
 * pending.
 */
fun TutorialInteractor.isWorkoutTutorialCompleted(): Single<Boolean> =
        isCompleted("WorkoutTutorial")

fun TutorialInteractor.completeWorkoutTutorial(): Single<Unit> =
        markCompleted("WorkoutTutorial")

fun TutorialInteractor.isWorkoutListTutorialCompleted(): Single<Boolean> =
        isCompleted("WorkoutListTutorial")

fun TutorialInteractor.completeWorkoutListTutorial(): Single<Unit> =
        markCompleted("WorkoutListTutorial")

fun TutorialInteractor.isWorkoutListExpandedTutorialCompleted(): Single<Boolean> =
        isCompleted("WorkoutListExpandedTutorial")

fun TutorialInteractor.completeWorkoutListExpandedTutorial(): Single<Unit> =
        markCompleted("WorkoutListExpandedTutorial")
