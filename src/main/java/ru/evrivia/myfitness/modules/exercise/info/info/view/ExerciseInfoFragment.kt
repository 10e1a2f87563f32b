/*
 * Shows one exercise's details. On creation it takes its dependencies from the host
 * ExerciseActivity's component and subscribes to the info source. On the main thread it either
 * fills every text view and loads the picture, or shows a short Snackbar with the error. The
 * subscription lasts from onCreate until onDestroyView, where it is cancelled. Instances are built
 * through newInstance, which stores the exercise id in the arguments.
 */
package ru.evrivia.myfitness.modules.exercise.info.info.view

import android.os.Bundle
import android.support.design.widget.Snackbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_exercise.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseInfoSource
import ru.evrivia.myfitness.ui.fragment.LoggingLayoutFragment
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Subscription
import javax.inject.Inject

class ExerciseInfoFragment : LoggingLayoutFragment() {

    @Inject
    lateinit var mInfoSource: ExerciseInfoSource

    private var mSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ExerciseActivity).component.inject(this)
        // Kept so onDestroyView can cancel it. observeOn moves both callbacks to the main thread,
        // where the views may be touched.
        mSubscription = mInfoSource.getExerciseInfo()
                .observeOn(AppSchedulers.mainThreadScheduler())
                .subscribe(this::handleSuccess, this::handleError)
    }

    private fun handleSuccess(exercise: ExerciseInfoEntity) {
        // Each emission overwrites every field, so the screen always shows the latest exercise info.
        force.text = exercise.force
        level.text = exercise.level
        // joinToString separates with ", " by default, so muscles [a, b] show as "a, b".
        additional_muscles.text = exercise.addMuscles.joinToString()
        target_muscles.text = exercise.targetMuscle
        equipment.text = exercise.equipment
        type.text = exercise.type
        position.text = exercise.position
        execution.text = exercise.execution
        description.text = exercise.description

        // The image is resized to 375 by 250 pixels and then center-cropped to fill that box.
        Glide.with(this)
                .load(exercise.image)
                .apply(RequestOptions
                        .overrideOf(375, 250))
                .apply(RequestOptions.centerCropTransform())
                .into(exercise_image)
    }

    private fun handleError(throwable: Throwable) {
        Snackbar.make(
                container,
                throwable.localizedMessage,
                Snackbar.LENGTH_SHORT)
                .show()
    }

    override fun getTitle(): String? = "ExerciseFragment"

    override fun getLayoutId() = R.layout.fragment_exercise

    override fun onDestroyView() {
        // Results that arrive later have no views to write to.
        mSubscription?.unsubscribe()
        super.onDestroyView()
    }

    companion object {
        /**
         * The id goes into the arguments Bundle so that it survives the system recreating the
         * fragment.
         */
        fun newInstance(exerciseId: Long) =
                ExerciseInfoFragment()
                        .also {
                            val args = Bundle()
                            args.putLong("exercise_id", exerciseId)
                            it.arguments = args
                        }
    }
}
