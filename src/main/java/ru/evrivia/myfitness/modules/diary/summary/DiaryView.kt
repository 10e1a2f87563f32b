/*
 * View contract that the diary presenter drives: the record list, the choice of stub or list, and
 * error messages.
 */
package ru.evrivia.myfitness.modules.diary.summary

import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordUiModel

interface DiaryView {

    fun showRecords(data: List<WorkoutRecordUiModel>)

    fun showContent(content: ContentState)

    fun showError(localizedMessage: String)

    enum class ContentState {
        STUB, DIARY
    }
}
