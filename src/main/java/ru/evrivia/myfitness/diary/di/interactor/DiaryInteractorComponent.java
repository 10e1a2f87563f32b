package ru.evrivia.myfitness.diary.di.interactor;

import ru.evrivia.myfitness.modules.diary.summary.DiaryFragment;

public interface DiaryInteractorComponent {

    /**
     * Fills DiaryFragment's injectable fields from the interactor graph.
     */
    void inject(DiaryFragment diaryFragment);

}
