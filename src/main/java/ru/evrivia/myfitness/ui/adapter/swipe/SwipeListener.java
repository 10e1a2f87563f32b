package ru.evrivia.myfitness.ui.adapter.swipe;

/**
 * Receives the position of a swiped item.
 */
public interface SwipeListener {
    void onSwiped(int position);
}
