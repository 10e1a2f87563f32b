/*
 * Diary screen contract: attach and detach a view, load records, open one by id.
 */
package ru.evrivia.myfitness.modules.diary.presenter

import ru.evrivia.myfitness.modules.diary.summary.DiaryView

interface DiaryPresenter {

    fun attachView(view: DiaryView)

    fun detachView()

    fun openRecord(id: Long)

    fun loadRecords()

}
