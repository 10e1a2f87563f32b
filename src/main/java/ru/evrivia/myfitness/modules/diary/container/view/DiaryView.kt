/*
 * Callback the diary presenter uses to push a new screen title.
 */
package ru.evrivia.myfitness.modules.diary.container.view

interface DiaryView {
    fun onTitleChanged(title: String)
}
