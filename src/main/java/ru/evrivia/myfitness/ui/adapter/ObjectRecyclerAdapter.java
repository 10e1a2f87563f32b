/*
 * RecyclerView adapter that binds each holder by passing it the item at its position. Every holder
 * it creates must be a BaseViewHolder, or the cast in onBindViewHolder fails.
 */
package ru.evrivia.myfitness.ui.adapter;

import android.support.v7.widget.RecyclerView;

import ru.evrivia.myfitness.ui.holder.BaseViewHolder;

public abstract class ObjectRecyclerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(getItem(position));
    }

    /**
     * Supplies the object passed to the holder's bind at each position.
     */
    public abstract Object getItem(int position);
}
