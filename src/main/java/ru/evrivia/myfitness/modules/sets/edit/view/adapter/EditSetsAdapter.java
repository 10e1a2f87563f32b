package ru.evrivia.myfitness.modules.sets.edit.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.modules.sets.edit.model.SelectableExercise;
import ru.evrivia.myfitness.modules.sets.edit.model.EditableSet;
import ru.evrivia.myfitness.modules.sets.edit.view.holder.EditSetExerciseViewHolder;
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter;
import ru.evrivia.myfitness.ui.adapter.drag.MoveListener;
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener;
import ru.evrivia.myfitness.utils.rx.AppSchedulers;

/**
 * Adapter over the exercises of an EditableSet; rows can be dragged to reorder and clicked to
 * toggle selection.
 */
public class EditSetsAdapter extends ObjectRecyclerAdapter implements MoveListener, ItemClickListener {
    private final EditableSet                   model;
    /**
     * Held weakly so the adapter does not keep the listener alive; get() can return null once the
     * listener is gone.
     */
    private final WeakReference<ItemClickListener>  listenerRef;

    public EditSetsAdapter(EditableSet model, ItemClickListener listener) {
        listenerRef = new WeakReference<>(listener);
        this.model = model;
        // Each change the model emits ends in notifyDataSetChanged(); the main-thread scheduler is handed
        // to the chain.
        model.getChanges().observeOn(AppSchedulers.INSTANCE.mainThreadScheduler()).subscribe(changes -> notifyDataSetChanged());
    }

    public SelectableExercise getExercise(int position) {
        return model.getExercises().get(position);
    }

    public EditSetExerciseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater   = LayoutInflater.from(parent.getContext());
        final View           view       = inflater.inflate(R.layout.item_exercise, parent, false);
        // New holders receive whatever the weak reference holds now, which may be null.
        return new EditSetExerciseViewHolder(view, listenerRef.get());
    }

    @Override
    public int getItemCount() {
        return model.getExercises().size();
    }

    @Override
    public Object getItem(int position) {
        return getExercise(position);
    }

    @Override
    public void onItemClick(int position) {
        final SelectableExercise exercise = getExercise(position);
        // A click flips the selection instead of removing the row, so the item count stays the
        // same.
        exercise.setSelected(!exercise.isSelected());
        notifyItemChanged(position);
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        // The model is swapped first, so lookups made after notifyItemMoved already see the new order. Both
        // positions must be valid indexes into getExercises().
        model.swap(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Every move is accepted.
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
