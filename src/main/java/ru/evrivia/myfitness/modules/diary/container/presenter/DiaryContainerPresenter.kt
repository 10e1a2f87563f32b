/*
 * Presenter contract: bind a DiaryView with attach, release it with detach, and accept title
 * changes.
 */
package ru.evrivia.myfitness.modules.diary.container.presenter

import ru.evrivia.myfitness.modules.diary.container.view.DiaryView

interface DiaryContainerPresenter {
    fun attach(view: DiaryView)
    fun detach()

    fun onTitleChanged(title: String)
}
