/*
 * Edits one exercise set. It reads the set's name and exercises from the repository into the
 * shared EditableSet, and writes the name, ordered exercise ids, additions and deletions back.
 * Every repository call is composed with the app's schedulers, and every failure goes to
 * handleError. Writes of the whole list go through updateSet with the full id list. A delete is
 * therefore a rewrite without the selected ids, followed by a reload. The view is held in an
 * Optional that detach empties, so results that arrive late skip the UI.
 */
package ru.evrivia.myfitness.modules.sets.edit.presenter;

import android.text.Editable;

import java.util.List;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.data.model.Named;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.model.SelectableExercise;
import ru.evrivia.myfitness.modules.sets.edit.navigation.EditSetNavigator;
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetView;
import ru.evrivia.myfitness.utils.Logger;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

/**
 * Edits one set: loads its name and exercises by the state id and writes changes back through the
 * repository.
 */
public class EditSetPresenter implements Named, EditSetContract {

    private final ExerciseSetRepository repository;

    private final EditSetNavigator navigator;

    private final EditableSet state;

    /**
     * Results that arrive after detach find this empty and update nothing on screen.
     */
    private com.annimon.stream.Optional<EditSetView> view;

    public EditSetPresenter(EditSetView view,
                            ExerciseSetRepository repository,
                            EditSetNavigator navigator,
                            EditableSet editableSet) {
        this.repository = repository;
        state = editableSet;
        this.navigator = navigator;
        this.view = com.annimon.stream.Optional.of(view);
    }

    @Override
    public void detach() {
        navigator.detach();
        view = com.annimon.stream.Optional.empty();
    }

    @Override
    public void onStart() {
        // The exercise list and the name load independently; neither waits for the other.
        fetchExercises();
        repository.getById(state.getId())
                .compose(RxSchedulers.Companion.applySchedulers())
                .subscribe(result -> {
                    // The name is kept in state as well as shown, so deleteSelected can write the
                    // loaded name back unchanged.
                    state.setName(result.getName());
                    view.ifPresent(v -> v.setName(result.getName()));
                }, error -> handleError(error));
    }

    @Override
    public void onNameChanged(Editable editable) {
        // The name is trimmed before saving, so "  Legs " is stored as "Legs".
        String name = editable.toString().trim();
        state.setName(name);
        // The ids follow the current order of state's exercises, so this write saves the list
        // order along with the name.
        List<Long> ids = com.annimon.stream.Stream.of(state.getExercises())
                .map(SelectableExercise::getId)
                .collect(com.annimon.stream.Collectors.toList());
        repository
                .updateSet(state.getId(), name, ids)
                .compose(RxSchedulers.Companion.applySchedulers())
                .subscribe(f -> {
                }, error -> handleError(error));
    }


    /**
     * Hands the ids and the set id to saveExercises, then reloads the list only if that succeeds.
     */
    @Override
    public void addExercises(List<Long> exerciseIds) {
        repository
                .saveExercises(exerciseIds, state.getId())
                .compose(RxSchedulers.Companion.applySchedulers())
                .subscribe(f -> fetchExercises(), error -> handleError(error));
    }

    @Override
    public void deleteSelected() {
        // Only unselected ids are kept. With exercises 4 (selected), 7 and 9 (selected), the set
        // is rewritten as [7].
        List<Long> ids = com.annimon.stream.Stream.of(state.getExercises())
                .filter(exercise -> !exercise.isSelected())
                .map(SelectableExercise::getId).collect(com.annimon.stream.Collectors.toList());
        repository
                .updateSet(state.getId(), state.getName(), ids)
                .compose(RxSchedulers.Companion.applySchedulers())
                .subscribe(f -> fetchExercises(), error -> handleError(error));
    }

    @Override
    public void onActionModePrepared(android.support.v7.view.ActionMode mode) {
        List<SelectableExercise> exercises = com.annimon.stream.Stream.of(state.getExercises())
                .filter(SelectableExercise::isSelected)
                .collect(com.annimon.stream.Collectors.toList());
        int size = exercises.size();
        // With nothing selected the title prompts for a choice; otherwise it shows the count, so
        // three selected items show "3".
        if (size == 0)
            mode.setTitle(R.string.choose_item);
        else
            mode.setTitle(String.valueOf(size));
    }

    @Override
    public void onActionModeDestroyed() {
        state.unselectAll();
    }

    @Override
    public void onItemClicked(int position) {
        // The position is an index into state's exercise list as it is currently held.
        SelectableExercise exercise = state.getExercises().get(position);
        navigator.openExercise(exercise.getId());
    }


    /**
     * Builds a new SelectableExercise per entity, so every reload resets all selection flags to false.
     */
    private void fetchExercises() {
        // SetsLoadAction receives the mapped list and replaces the exercises held in state.
        repository
                .getExercises(state.getId())
                .map(exercises -> com.annimon.stream.Stream.of(exercises)
                        .map(SelectableExercise::new)
                        .collect(com.annimon.stream.Collectors.toList()))
                .compose(RxSchedulers.Companion.applySchedulers())
                .subscribe(SetsLoadAction.create(state), error -> handleError(error));
    }

    @Override
    public String getTitle() {
        // This name is also the log tag in handleError.
        return "EditSetPresenter";
    }

    private void handleError(Throwable error) {
        Logger.logError(getTitle(), error.getLocalizedMessage(), error);
        // After detach, the error is only logged.
        view.ifPresent(v -> v.showMessage(error.getLocalizedMessage()));
    }
}
