package ru.evrivia.myfitness.diary.di.presenter;

import ru.evrivia.myfitness.modules.diary.entry.RecordFragment;

public interface DiaryPresenterComponent {

    /**
     * Fills RecordFragment's injectable fields from the presenter graph.
     */
    void inject(RecordFragment recordFragment);

}
