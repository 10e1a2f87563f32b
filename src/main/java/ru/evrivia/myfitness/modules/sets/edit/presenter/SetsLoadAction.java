/*
 * A raw rx Action1 that casts each emitted value to a list of SelectableExercise and passes it to
 * the model's updateExercises; fetchExercises subscribes it.
 */
package ru.evrivia.myfitness.modules.sets.edit.presenter;

import java.util.List;

import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.model.SelectableExercise;

import rx.functions.Action1;

final class SetsLoadAction implements Action1 {

    private final EditableSet model;

    private SetsLoadAction(EditableSet model) {
        this.model = model;
    }

    static Action1 create(EditableSet model) {
        return new SetsLoadAction(model);
    }

    /**
     * The cast is unchecked, so a value that is not a List fails here with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void call(Object value) {
        model.updateExercises((List<SelectableExercise>) value);
    }
}
