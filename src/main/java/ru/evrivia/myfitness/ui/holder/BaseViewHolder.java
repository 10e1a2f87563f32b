/*
 * RecyclerView holder base that binds annotated views when constructed and leaves filling them to
 * bind.
 */
package ru.evrivia.myfitness.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        // Runs during the superclass constructor, so subclass fields are bound before subclass
        // constructor bodies run.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(T item);
}
