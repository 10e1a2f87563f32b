package ru.evrivia.myfitness.exerciselist.di;

import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListActivity;
import ru.evrivia.myfitness.modules.exercise.list.container.SelectedExerciseListActivity;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExercisesGroupFragment;

/**
 * Injection targets of the exercise list. Overloads are chosen by the argument's static type.
 */
public interface ExerciseListInjector {

    /**
     * Инжект компонент для {@link ExerciseListActivity}
     */
    void inject(ExerciseListActivity listActivity);

    /**
     * Инжект компонент для {@link SelectedExerciseListActivity}
     */
    void inject(SelectedExerciseListActivity listActivity);

    /**
     * Инжект компонент для {@link ExercisesGroupFragment}
     */
    void inject(ExercisesGroupFragment exercisesGroupFragment);

}
