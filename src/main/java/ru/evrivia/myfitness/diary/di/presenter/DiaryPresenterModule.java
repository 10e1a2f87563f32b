package ru.evrivia.myfitness.diary.di.presenter;

import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;
import ru.evrivia.myfitness.modules.diary.presentation.DiaryPresenter;
import ru.evrivia.myfitness.modules.diary.presentation.DiaryPresenterImpl;
import ru.evrivia.myfitness.modules.diary.entry.RecordAdapter;

public class DiaryPresenterModule {
    /**
     * Fixed per module instance; every presenter built here is bound to this one diary.
     */
    private final long diaryId;

    public DiaryPresenterModule(long diaryId) {
        this.diaryId = diaryId;
    }

    public DiaryPresenter diaryPresenter(final WorkoutRecordRepository repository, final DiaryContainerPresenter containerPresenter, final DiaryNavigator navigator) {
        return new DiaryPresenterImpl(diaryId, repository, containerPresenter, navigator);
    }

    /**
     * Returns a new RecordAdapter wrapping the given navigator on each call.
     */
    public RecordAdapter diaryRouter(final DiaryNavigator navigator) {
        return new RecordAdapter(navigator);
    }
}
