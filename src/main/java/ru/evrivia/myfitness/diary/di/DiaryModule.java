/*
 * Supplies the two objects shared across the diary screens, the navigator and the container
 * presenter. Each method builds a new implementation on every call and keeps no state of its own.
 */
package ru.evrivia.myfitness.diary.di;

import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter;
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenterImpl;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator;
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigatorImpl;

public class DiaryModule {

    DiaryNavigator diaryNavigator() {
        return new DiaryNavigatorImpl();
    }

    /**
     * Package-private, so only callers in this package, such as the factories, can reach it.
     */
    DiaryContainerPresenter diaryContainerPresenter() {
        return new DiaryContainerPresenterImpl();
    }

}
