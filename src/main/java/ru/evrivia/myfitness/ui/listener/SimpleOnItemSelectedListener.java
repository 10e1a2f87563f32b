/*
 * Empty implementations of both selection callbacks, so subclasses override only the one they
 * need.
 */
package ru.evrivia.myfitness.ui.listener;

import android.view.View;
import android.widget.AdapterView;

public abstract class SimpleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
