/*
 * Lists what the edit-set screen asks of its presenter: the startup load, name edits, adding and
 * deleting exercises, action-mode hooks and item clicks, plus detach from Detachable.
 */
package ru.evrivia.myfitness.modules.sets.edit.presenter;

import android.text.Editable;

import java.util.List;

import ru.evrivia.myfitness.callback.Detachable;

public interface EditSetContract extends Detachable {

    void onStart();

    void onNameChanged(Editable editable);

    void addExercises(List<Long> exerciseIds);

    void deleteSelected();

    void onActionModePrepared(android.support.v7.view.ActionMode mode);

    void onActionModeDestroyed();

    void onItemClicked(int position);
}
