/*
 * Builds the exercise info screen's objects, each tied to the exercise id fixed at construction.
 * Repositories, schedulers and the presenter arrive as arguments. Factories in this package, such
 * as ExerciseInfoSourceFactory and ExerciseRecordAdapterFactory, call these package-private
 * methods. Every call returns a new instance.
 */
package ru.evrivia.myfitness.exerciseinfo.di;

import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.exercise.info.ExerciseViewModelFactory;
import ru.evrivia.myfitness.modules.exercise.info.source.DefaultExerciseInfoSource;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseInfoSource;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenterImpl;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseRecordAdapter;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public class ExerciseInfoModule {

    /**
     * Passed to the view model factory, the info source and the statistic presenter, so one module
     * instance serves exactly one exercise.
     */
    private final long exerciseId;

    public ExerciseInfoModule(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    /**
     * Возвращаем provider ViewModel контейнера
     */
    ExerciseViewModelFactory provideViewModelFactory(ExerciseRepository repository, RxSchedulers schedulers) {
        return new ExerciseViewModelFactory(exerciseId, repository, schedulers);
    }

    /**
     * Источник данных для контейнера
     */
    ExerciseInfoSource provideInfoSource(ExerciseRepository repository) {
        return new DefaultExerciseInfoSource(exerciseId, repository);
    }

    /**
     * Презентер для фрагмента статистики
      */
    ExerciseStatisticPresenter provideStatisticPresenter(WorkoutRecordRepository recordRepository) {
        return new ExerciseStatisticPresenterImpl(exerciseId, recordRepository);
    }

    /**
     * View адаптера с записями упражнения
     */
    ExerciseRecordAdapter provideRecordAdapter(ExerciseStatisticPresenter presenter) {
        // The adapter is built around the presenter passed in, not one this method creates, so
        // whether it shares a presenter with anything else is up to the caller.
        return new ExerciseRecordAdapter(presenter);
    }

}
