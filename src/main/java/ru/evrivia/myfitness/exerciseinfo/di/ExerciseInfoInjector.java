/*
 * Declares the injection entry points for the exercise info screen: one for the container activity
 * and one for each of its two fragments, the information fragment and the statistics fragment.
 */
package ru.evrivia.myfitness.exerciseinfo.di;

import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity;
import ru.evrivia.myfitness.modules.exercise.info.info.view.ExerciseInfoFragment;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseStatisticFragment;

public interface ExerciseInfoInjector {

    /**
     * Инжект активити
      */
    void inject(ExerciseActivity activity);

    /**
     * Инжект фрагментов с информацией по упражнению
     * и статистикой
     */
    void inject(ExerciseInfoFragment infoFragment);

    void inject(ExerciseStatisticFragment statisticFragment);

}
