package ru.evrivia.myfitness.modules.sets.listener;

/**
 * Callbacks for a set picked by its id, or for the selection being emptied.
 */
public interface SetItemListener {

    void onSetSelected(long setId);

    void onSelectionCleared();
}
