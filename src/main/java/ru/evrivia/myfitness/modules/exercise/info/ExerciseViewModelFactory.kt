/*
 * Builds the exercise screen's view models for ViewModelProvider and hands each one the same
 * exercise id. The container model also gets the repository and schedulers, while the info model
 * gets only the id. Any other class is refused with an exception.
 */
package ru.evrivia.myfitness.modules.exercise.info

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseViewModel
import ru.evrivia.myfitness.modules.exercise.info.info.view.ExerciseInfoViewModel
import ru.evrivia.myfitness.utils.rx.RxSchedulers

@Suppress("UNCHECKED_CAST")
class ExerciseViewModelFactory(
        private var exerciseId: Long,
        private val mRepository: ExerciseRepository, private val mSchedulers: RxSchedulers
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run in order, so a requested class that is a supertype of ExerciseViewModel,
        // such as ViewModel itself, gets the container model.
        if (modelClass.isAssignableFrom(ExerciseViewModel::class.java)) {
            return ExerciseViewModel(exerciseId, mRepository, mSchedulers) as T
        }
        if (modelClass.isAssignableFrom(ExerciseInfoViewModel::class.java)) {
            return ExerciseInfoViewModel(exerciseId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
