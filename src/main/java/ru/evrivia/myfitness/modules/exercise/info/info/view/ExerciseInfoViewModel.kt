/*
 * ViewModel holding the id of one exercise, given at construction.
 */
package ru.evrivia.myfitness.modules.exercise.info.info.view

import android.arch.lifecycle.ViewModel

class ExerciseInfoViewModel(private val exerciseId: Long) : ViewModel()
