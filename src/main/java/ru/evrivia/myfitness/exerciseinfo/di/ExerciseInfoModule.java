package ru.evrivia.myfitness.exerciseinfo.di;

import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.exercise.info.ExerciseViewModelFactory;
import ru.evrivia.myfitness.modules.exercise.info.source.DefaultExerciseRecordSource;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseRecordSource;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseInfoPresenter;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseInfoPresenterImpl;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseRecordAdapter;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

/**
 * Every object this module provides is bound to the one exerciseId fixed here. Showing another
 * exercise needs a new module instance.
 */
public class ExerciseInfoModule {

    private final long exerciseId;

    public ExerciseInfoModule(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    /**
     * Возвращаем provider ViewModel контейнера
     */
    ExerciseViewModelFactory providePresenter(ExerciseRepository database, RxSchedulers scheduler) {
        return new ExerciseViewModelFactory(exerciseId, database, scheduler);
    }

    /**
     * Источник данных для контейнера
     */
    ExerciseRecordSource provideInteractor(ExerciseRepository database) {
        return new DefaultExerciseRecordSource(exerciseId, database);
    }

    /**
     * Рецезитория для фрагментов
      */
    ExerciseInfoPresenter provideRepository(WorkoutRecordRepository dataSource) {
        // Each call builds a new presenter for exerciseId, so two callers do not share one unless
        // they pass the same instance around.
        return new ExerciseInfoPresenterImpl(exerciseId, dataSource);
    }

    /**
     * View адаптера с записями упражнения
     */
    ExerciseRecordAdapter provideView(ExerciseInfoPresenter repository) {
        // The adapter keeps whichever presenter it is given, so it sees that presenter's
        // exerciseId.
        return new ExerciseRecordAdapter(repository);
    }

}
