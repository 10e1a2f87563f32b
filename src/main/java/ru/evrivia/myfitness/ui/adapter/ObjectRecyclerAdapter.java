package ru.evrivia.myfitness.ui.adapter;

import android.support.v7.widget.RecyclerView;

import ru.evrivia.myfitness.ui.holder.BaseViewHolder;

/**
 * Binds each holder to the item at its position; subclasses supply getItem and the count.
 */
public abstract class ObjectRecyclerAdapter<T, VH extends BaseViewHolder<T>>
        extends RecyclerView.Adapter<VH> {
    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(getItem(position));
    }

    public abstract T getItem(int position);
}
