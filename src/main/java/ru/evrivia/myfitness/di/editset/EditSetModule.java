/*
 * Holds the edit screen's activity and the id of the set being edited, and turns them into that
 * screen's objects: the editable set model, navigator, list adapter with its drag callback, and
 * presenter. Each method builds a new instance per call and keeps no reference to it. Any sharing
 * between consumers therefore comes from whoever calls these methods.
 */
package ru.evrivia.myfitness.di.editset;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSetImpl;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigator;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigatorImpl;
import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;
import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetPresenter;
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivity;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;

public class EditSetModule {

    private final EditSetActivity activity;

    /**
     * Identifier of the set to edit, passed unchanged into every EditableSetImpl built here.
     */
    private final long setId;

    public EditSetModule(long setId, EditSetActivity activity) {
        this.activity = activity;
        this.setId = setId;
    }

    public EditableSet createEditableSet() {
        return new EditableSetImpl(setId);
    }

    public EditSetNavigator createEditSetNavigator() {
        return new EditSetNavigatorImpl(activity);
    }

    public DragCallback createDragCallback(EditSetsAdapter adapter) {
        // Passes colour resource ids, the framework's transparent colour and the app's
        // accent_dark, rather than resolved colour values.
        return new DragCallback(adapter, android.R.color.transparent, R.color.accent_dark);
    }

    public EditSetsAdapter createEditSetAdapter(EditableSet editableSet) {
        return new EditSetsAdapter(editableSet, activity);
    }

    /**
     * Package-private, so only callers in this package, such as EditSetContractFactory, can reach
     * it.
     */
    EditSetContract createEditSetContract(ExerciseSetRepository exerciseSetRepository, EditSetNavigator navigator, EditableSet editableSet) {
        return new EditSetPresenter(activity, exerciseSetRepository, navigator, editableSet);
    }
}
