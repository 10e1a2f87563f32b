/*
 * ItemTouchHelper callback for long-press, vertical-only reordering. Moves are reported to a
 * MoveListener as adapter positions. The row being dragged gets the drag background until the
 * touch helper returns to idle, then it is reset to the idle background. Long-press dragging can
 * be switched off at runtime.
 */
package ru.evrivia.myfitness.ui.adapter.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

public class DragCallback extends ItemTouchHelper.SimpleCallback {
    private final MoveListener moveListener;
    private final int idleBackgroundRes;
    private final int dragBackgroundRes;
    private boolean dragEnabled = true;
    /**
     * The row currently showing the drag background. It is non-null only between the start of a
     * drag and the next idle state.
     */
    private View draggedView;

    public DragCallback(MoveListener moveListener, int idleBackgroundRes, int dragBackgroundRes) {
        // Allows dragging up and down only; 0 means no swipe directions are enabled.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.moveListener = moveListener;
        this.idleBackgroundRes = idleBackgroundRes;
        this.dragBackgroundRes = dragBackgroundRes;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // Action states other than drag and idle, such as swipe, leave the background unchanged.
        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
                if (viewHolder != null) {
                    draggedView = viewHolder.itemView;
                    draggedView.setBackgroundResource(dragBackgroundRes);
                }
                break;

            case ItemTouchHelper.ACTION_STATE_IDLE:
                // Resets only the row that was highlighted, then forgets it, so a later idle state
                // with no active drag does nothing.
                if (draggedView != null) {
                    draggedView.setBackgroundResource(idleBackgroundRes);
                    draggedView = null;
                }
                break;
        }
    }

    /**
     * Passing false makes isLongPressDragEnabled() return false.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                     RecyclerView.ViewHolder viewHolder,
                     RecyclerView.ViewHolder target) {
        // Positions are adapter positions. The listener's return value tells the touch helper
        // whether the move was accepted.
        return moveListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
