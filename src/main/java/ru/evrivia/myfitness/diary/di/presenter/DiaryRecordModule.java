/*
 * Builds the objects for a single record's screen. The record id is fixed when the module is
 * created. The presenter receives that id together with the repository, container presenter and
 * navigator. The adapter depends only on the navigator.
 */
package ru.evrivia.myfitness.diary.di.presenter;

import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;
import ru.evrivia.myfitness.modules.diary.presentation.RecordPresenter;
import ru.evrivia.myfitness.modules.diary.presentation.RecordPresenterImpl;
import ru.evrivia.myfitness.modules.diary.entry.RecordAdapter;

public class DiaryRecordModule {
    /**
     * Fixed per module instance; every presenter built here is bound to this one record.
     */
    private final long recordId;

    /**
     * Any long is accepted unchecked. For example, new DiaryRecordModule(42) makes every presenter
     * it builds load record 42.
     */
    public DiaryRecordModule(long recordId) {
        this.recordId = recordId;
    }

    public RecordPresenter recordPresenter(final WorkoutRecordRepository repository, final DiaryContainerPresenter containerPresenter, final DiaryNavigator navigator) {
        return new RecordPresenterImpl(recordId, repository, containerPresenter, navigator);
    }

    /**
     * The adapter ignores recordId, so it is the same kind of object whatever record the module
     * holds.
     */
    public RecordAdapter recordAdapter(final DiaryNavigator navigator) {
        return new RecordAdapter(navigator);
    }
}
