package ru.evrivia.myfitness.modules.sets.listener;

/**
 * Callbacks for a long press on a saved set, given by its id, and for a tap on a locked set.
 */
public interface SetItemListener {

    void onSetLongClicked(long setId);

    void onLockedSetClicked();
}
