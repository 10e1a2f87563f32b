/*
 * Builds the list screen's presenter, adapter and record mapper. The mapper is built from the
 * ResourceProvider, and the presenter takes that same resource type together with the mapper. The
 * adapter wraps a presenter. Every method returns a new object and keeps no state.
 */
package ru.evrivia.myfitness.diary.di.interactor;

import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter;
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenterImpl;
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordMapper;
import ru.evrivia.myfitness.modules.diary.summary.DiaryAdapter;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;

public class DiaryListModule {

    DiaryPresenter diaryPresenter(final DiaryNavigator navigator, final DiaryContainerPresenter
            containerPresenter, final ResourceProvider resourceProvider,
                                          final WorkoutRecordRepository workoutRepository,
                                          final WorkoutRecordMapper mapper) {
        // The arguments go to DiaryPresenterImpl in the order they are received: navigator,
        // container presenter, resources, repository, then mapper.
        return new DiaryPresenterImpl(navigator, containerPresenter, resourceProvider, workoutRepository, mapper);
    }

    /**
     * Wraps the given presenter in a new DiaryAdapter on each call.
     */
    DiaryAdapter diaryAdapter(final DiaryPresenter presenter) {
        return new DiaryAdapter(presenter);
    }

    /**
     * Every call builds a new mapper around the given ResourceProvider.
     */
    WorkoutRecordMapper workoutRecordMapper(final ResourceProvider resourceProvider) {
        return new WorkoutRecordMapper(resourceProvider);
    }

}
