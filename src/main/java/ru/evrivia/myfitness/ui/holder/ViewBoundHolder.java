/*
 * Holds one view and binds the subclass's annotated fields against it during construction.
 */
package ru.evrivia.myfitness.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

public abstract class ViewBoundHolder<VIEW extends View> {
    public final VIEW view;

    public ViewBoundHolder(VIEW view) {
        this.view = view;
        ButterKnife.bind(this, view);
    }
}
