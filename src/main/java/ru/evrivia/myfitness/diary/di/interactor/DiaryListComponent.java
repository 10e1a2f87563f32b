package ru.evrivia.myfitness.diary.di.interactor;

import ru.evrivia.myfitness.modules.diary.summary.DiaryFragment;

public interface DiaryListComponent {

    /**
     * Fills DiaryFragment's injectable fields from the list graph.
     */
    void inject(DiaryFragment diaryFragment);

}
