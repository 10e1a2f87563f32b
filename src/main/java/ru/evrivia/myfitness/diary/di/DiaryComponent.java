package ru.evrivia.myfitness.diary.di;

import ru.evrivia.myfitness.diary.di.interactor.DiaryInteractorComponent;
import ru.evrivia.myfitness.diary.di.interactor.DiaryInteractorModule;
import ru.evrivia.myfitness.diary.di.presenter.DiaryPresenterComponent;
import ru.evrivia.myfitness.diary.di.presenter.DiaryPresenterModule;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;

/**
 * Diary graph: injects DiaryActivity and opens the presenter and interactor child graphs, each
 * built from the module passed in.
 */
public interface DiaryComponent {

    void inject(DiaryActivity diaryActivity);

    DiaryPresenterComponent presenterComponent(DiaryPresenterModule module);

    DiaryInteractorComponent interactorComponent(DiaryInteractorModule module);

}
