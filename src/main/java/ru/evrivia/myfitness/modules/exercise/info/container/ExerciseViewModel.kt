/*
 * Holds the state of the exercise screen for one exercise id. It keeps one LiveData for the loaded
 * entity and one for one-shot SingleEvent values. loadExercise pulls the entity from the
 * repository and posts it, turning any failure into a message event. onRetry posts a premium alert
 * event instead.
 */
package ru.evrivia.myfitness.modules.exercise.info.container

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.ui.event.PremiumAlert
import ru.evrivia.myfitness.ui.event.SingleEvent
import ru.evrivia.myfitness.utils.rx.RxSchedulers

class ExerciseViewModel(private val exerciseId: Long,
                        private val mRepository: ExerciseRepository,
                        private val mSchedulers: RxSchedulers) : ViewModel() {
    private val exerciseData: MutableLiveData<ExerciseEntity> = MutableLiveData()
    private var stateData = MutableLiveData<SingleEvent>()

    fun getStateData(): MutableLiveData<SingleEvent> {
        return stateData
    }

    fun getExerciseData(): MutableLiveData<ExerciseEntity> {
        return exerciseData
    }

    fun loadExercise() {
        // Results are observed on the main scheduler and handed over with postValue, which
        // LiveData dispatches on the main thread. If several values are posted before dispatch,
        // observers see only the last one.
        mRepository.findById(exerciseId)
                .observeOn(mSchedulers.mainScheduler)
                .subscribe(exerciseData::postValue, this::handleError)
    }

    // Asks the screen to show the premium functions alert
    fun onRetry() {
        stateData.postValue(SingleEvent.Factory.fromEvent(PremiumAlert))
    }

    private fun handleError(throwable: Throwable) {
        // localizedMessage can be null, and in that case the throwable's toString is used, which
        // gives its class name plus any message.
        val message: String = throwable.localizedMessage ?: throwable.toString()
        stateData.postValue(SingleEvent.Factory.fromMessage(message))
    }
}
