/*
 * Holds at most one DiaryView and forwards title changes to it; calls made before attach or after
 * detach are silently dropped.
 */
package ru.evrivia.myfitness.modules.diary.container.presenter

import ru.evrivia.myfitness.modules.diary.container.view.DiaryView

class DiaryContainerPresenterImpl : DiaryContainerPresenter {

    private var view: DiaryView? = null

    override fun attach(view: DiaryView) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    override fun onTitleChanged(title: String) {
        view?.onTitleChanged(title)
    }

}
