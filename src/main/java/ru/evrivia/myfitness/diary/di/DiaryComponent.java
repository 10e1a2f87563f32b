package ru.evrivia.myfitness.diary.di;

import ru.evrivia.myfitness.diary.di.interactor.DiaryListComponent;
import ru.evrivia.myfitness.diary.di.interactor.DiaryListModule;
import ru.evrivia.myfitness.diary.di.presenter.DiaryRecordComponent;
import ru.evrivia.myfitness.diary.di.presenter.DiaryRecordModule;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;

/**
 * Diary graph: injects DiaryActivity and opens the record and list child graphs, each
 * built from the module passed in.
 */
public interface DiaryComponent {

    void inject(DiaryActivity diaryActivity);

    DiaryRecordComponent recordComponent(DiaryRecordModule module);

    DiaryListComponent listComponent(DiaryListModule module);

}
