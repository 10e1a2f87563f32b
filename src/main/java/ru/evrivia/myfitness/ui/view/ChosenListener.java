package ru.evrivia.myfitness.ui.view;

/**
 * Callback for ChosenFrameLayout, called with the new value each time setChosen runs.
 */
public interface ChosenListener {
    void onChosenChanged(boolean isChosen);
}
