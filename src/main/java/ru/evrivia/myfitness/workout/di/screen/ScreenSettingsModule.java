/*
 * Holds one construction method, used by ScreenSettingsPresenterFactory, that turns a
 * WorkoutSession and WorkoutActions into a new SettingsPresenterImpl; the module keeps no state.
 */
package ru.evrivia.myfitness.workout.di.screen;

import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.settings.presenter.SettingsPresenter;
import ru.evrivia.myfitness.modules.workout.settings.presenter.SettingsPresenterImpl;

public class ScreenSettingsModule {
    SettingsPresenter createSettingsPresenter(WorkoutSession workoutSession, WorkoutActions workoutActions) {
        return new SettingsPresenterImpl(workoutSession, workoutActions);
    }
}
