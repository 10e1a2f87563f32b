package ru.evrivia.myfitness.diary.di.presenter;

import ru.evrivia.myfitness.modules.diary.entry.RecordFragment;

public interface DiaryRecordComponent {

    /**
     * Fills RecordFragment's injectable fields from the record graph.
     */
    void inject(RecordFragment recordFragment);

}
