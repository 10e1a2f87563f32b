package ru.evrivia.myfitness.ui.adapter.swipe;

/**
 * Receives the position of a clicked item.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
