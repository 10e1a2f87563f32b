/*
 * Base list row for an exercise that shows a name and an image and reports taps to a callback.
 * Subclasses say how a model F yields its name and image source; bind writes the name and loads
 * the image through Glide. Views are bound by the BaseViewHolder constructor, and a tap on the row
 * container reaches onExerciseClick, which forwards the current adapter position.
 */
package ru.evrivia.myfitness.ui.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;

import ru.evrivia.myfitness.GlideApp;
import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.data.model.Named;
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener;

/**
 * F is the bound model type. S receives item clicks through onItemClick(position).
 */
public abstract class BaseExerciseItemViewHolder<F, S extends ItemClickListener> extends BaseViewHolder<F> implements Named {
    @BindView(R.id.exercise_image)
    ImageView image;
    @BindView(R.id.exercise_name)
    TextView name;
    @BindView(R.id.exercise_item)
    ViewGroup item;
    /**
     * Receives item clicks; the constructor does not check it for null, so a null callback fails
     * on the first tap.
     */
    protected final S callback;

    public BaseExerciseItemViewHolder(View itemView, S callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void bind(F model) {
        name.setText(getName(model));
        // The image is requested at 120 by 80 pixels and then center-cropped into the ImageView.
        GlideApp.with(itemView)
                .load(getImage(model))
                .apply(RequestOptions.overrideOf(120, 80))
                .apply(RequestOptions.centerCropTransform())
                .into(image);
    }

    @Nullable
    public ViewGroup getItemView() {
        return item;
    }

    @OnClick(R.id.exercise_item)
    void onExerciseClick() {
        // Read at click time rather than stored at bind time, so a row moved since binding reports
        // its current index.
        final int position = getAdapterPosition();
        // NO_POSITION appears while the item is being removed or the adapter has changed without a
        // layout pass, so such clicks are dropped.
        if (position != RecyclerView.NO_POSITION)
            callback.onItemClick(position);
    }

    /**
     * Passed to Glide's load as the model, so it can be any source that load accepts as a
     * CharSequence.
     */
    protected abstract CharSequence getImage(F model);

    protected abstract CharSequence getName(F model);
}
