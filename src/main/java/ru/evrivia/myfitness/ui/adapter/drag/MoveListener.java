/*
 * Receives a requested move of a row from one list position to another, and returns whether the
 * move was accepted.
 */
package ru.evrivia.myfitness.ui.adapter.drag;

public interface MoveListener {
    boolean onMove(int from, int to);
}
