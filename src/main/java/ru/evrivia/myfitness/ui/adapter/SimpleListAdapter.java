/*
 * BaseAdapter whose getItem returns the element type instead of Object.
 */
package ru.evrivia.myfitness.ui.adapter;

import android.widget.BaseAdapter;

public abstract class SimpleListAdapter<T> extends BaseAdapter {
    @Override
    public abstract T getItem(int position);
}
