/*
 * Shows one exercise set for editing: a name field, a drag-enabled list of its exercises and an
 * add button. Lifecycle events go to the injected presenter: onResume loads, onPause saves the
 * name and list order, and onDestroy detaches. The edit menu item opens a contextual action mode.
 * In that mode drag and the add button are off, taps go to the adapter, and the title tracks the
 * selection. Delete removes the selected exercises and closes the mode. Picked exercises come back
 * through onActivityResult and are added through the presenter.
 */
package ru.evrivia.myfitness.modules.sets.edit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.data.parcel.LongList;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.di.editset.EditSetModule;
import ru.evrivia.myfitness.modules.exercise.list.container.SelectedExerciseListActivity;
import ru.evrivia.myfitness.modules.sets.edit.presenter.EditSetContract;
import ru.evrivia.myfitness.modules.sets.edit.view.adapter.EditSetsAdapter;
import ru.evrivia.myfitness.ui.activity.LayoutActivity;
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback;
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener;
import ru.evrivia.myfitness.utils.Logger;

/**
 * Also receives the android.support.v7.view.ActionMode.Callback callbacks for the mode held in actionMode.
 */
public class EditSetActivity extends LayoutActivity implements android.support.v7.view.ActionMode.Callback, EditSetView, ItemClickListener {

    /**
     * These fields are package-visible so the members injector can assign them during
     * injectDependencies.
     */
    EditSetContract presenter;

    EditSetsAdapter adapter;

    DragCallback dragCallback;

    @BindView(R.id.exercise_set_name)
    EditText setNameEditText;

    @BindView(R.id.exercises)
    RecyclerView exercisesView;

    @BindView(R.id.add_exercise)
    FloatingActionButton addExercise;

    @BindView(R.id.coordinator_layout)
    View mCoordinator;

    private android.support.v7.view.ActionMode actionMode;

    /**
     * The id travels under "set::id"; injectDependencies reads it back with -1 as the default.
     */
    public static void start(Context context, long id) {
        Logger.logDebug("EditSetActivity", "Send Intent with setId = " + id);
        Intent starter = new Intent(context, EditSetActivity.class);
        starter.putExtra("set::id", id);
        context.startActivity(starter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_workout_activity, menu);
        // Assumes the inflated menu has an edit item. It is made visible here, and each click
        // either opens the action mode or refreshes it.
        MenuItem edit = menu.findItem(R.id.edit);
        edit.setVisible(true);
        edit.setOnMenuItemClickListener(clicked -> {
            toggleActionMode();
            return true;
        });
        return true;
    }

    @Override
    public void setName(String name) {
        setNameEditText.setText(name);
    }

    public void setAddButtonVisible(boolean visible) {
        if (visible) addExercise.show();
        else addExercise.hide();
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(mCoordinator, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Outside the mode a click opens the exercise; inside it the adapter handles the click and
     * toggleActionMode takes its non-null branch.
     */
    @Override
    public void onItemClick(int position) {
        if (actionMode == null) {
            presenter.onItemClicked(position);
        } else {
            adapter.onItemClick(position);
            toggleActionMode();
        }
    }

    /**
     * Drag and the add button are turned off here and turned back on in onDestroyActionMode(mode).
     */
    @Override
    public boolean onCreateActionMode(android.support.v7.view.ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_workout_exercises_in_edit_mode, menu);
        dragCallback.setDragEnabled(false);
        setAddButtonVisible(false);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(android.support.v7.view.ActionMode mode, Menu menu) {
        // Runs when the mode starts and after each invalidate, so the title follows the selection
        // count.
        presenter.onActionModePrepared(mode);
        return true;
    }

    @Override
    public boolean onActionItemClicked(android.support.v7.view.ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            // deleteSelected reads the selection flags before finish. finish reaches
            // onDestroyActionMode, which clears every flag, so reversing these two calls would
            // lose the selection.
            presenter.deleteSelected();
            actionMode.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(android.support.v7.view.ActionMode mode) {
        dragCallback.setDragEnabled(true);
        presenter.onActionModeDestroyed();
        setAddButtonVisible(true);
        // Clears the count title and nulls actionMode, so the next edit click starts a fresh mode.
        mode.setTitle(null);
        actionMode = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Must run before setupRecyclerView, which uses the injected adapter as well as
        // dragCallback.
        injectDependencies();
        setupRecyclerView();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Every pause writes the name and the current exercise order, whether or not the text
        // changed.
        presenter.onNameChanged(setNameEditText.getText());
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the name and the exercises from the repository.
        presenter.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data and other request codes are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 123:
                    handleExerciseIds(data);
                    break;
            }
        }
    }

    private void toggleActionMode() {
        // A non-null actionMode means the mode is open; onDestroyActionMode(mode) resets it to null.
        if (actionMode == null) {
            actionMode = startSupportActionMode(this);
        } else {
            // invalidate leads back to onPrepareActionMode, which refreshes the count title.
            actionMode.invalidate();
        }
    }

    private void setupRecyclerView() {
        addExercise.setOnClickListener(view -> SelectedExerciseListActivity.Companion.start(this));
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Built from dragCallback, so injection must already have run.
        android.support.v7.widget.helper.ItemTouchHelper touchHelper = new android.support.v7.widget.helper.ItemTouchHelper(dragCallback);
        exercisesView.setLayoutManager(manager);
        exercisesView.setAdapter(adapter);
        touchHelper.attachToRecyclerView(exercisesView);
    }

    private void injectDependencies() {
        // If the extra is missing, the id is -1 and goes to the module unchanged.
        long id = getIntent().getLongExtra("set::id", -1);
        AppComponentHolder.getInstance().getComponent()
                .editSetInjector(new EditSetModule(id, this))
                .injectEditSetActivity(this);
    }

    private void handleExerciseIds(Intent data) {
        // The picked ids come back as a parcelable LongList under "extra_exercise_ids".
        LongList list = data.getParcelableExtra("extra_exercise_ids");
        presenter.addExercises(list.getItems());
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back_white);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public String getScreenName() {
        return "EditSetActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_set;
    }

}
