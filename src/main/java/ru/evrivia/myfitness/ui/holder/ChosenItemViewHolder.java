/*
 * Holder for a ChosenFrameLayout that shows whether its item is chosen. The constructor makes this
 * holder the layout's delegate and tints the tick icon; onChosenChanged then enables or disables
 * the tick and fades the image. An enabled tick takes the primary color and a disabled one the
 * divider_light color, while the image alpha is 1 when chosen and 0.7 otherwise.
 */
package ru.evrivia.myfitness.ui.holder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.ui.view.ChosenFrameLayout;
import ru.evrivia.myfitness.ui.view.ChosenListener;

public abstract class ChosenItemViewHolder extends ViewBoundHolder<ChosenFrameLayout>
        implements ChosenListener {
    @BindView(R.id.title)
    public TextView name;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.ic_selected)
    AppCompatImageView selectedImage;

    ChosenItemViewHolder(ChosenFrameLayout view) {
        super(view);
        // Registers this holder to receive the layout's chosen-state changes through
        // onChosenChanged.
        view.setDelegate(this);
        // Called after super so that selectedImage has already been bound by ViewBoundHolder.
        applyTint();
    }

    @Override
    public void onChosenChanged(boolean chosen) {
        selectedImage.setEnabled(chosen);
        image.setAlpha(chosen ? 1f : 0.7f);
    }

    private void applyTint() {
        // ColorStateList uses the first matching state set; the negative id matches any state
        // without state_enabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
        };
        final Resources res = selectedImage.getContext().getResources();
        int[] colors = new int[]{
                res.getColor(R.color.primary),
                res.getColor(R.color.divider_light)
        };
        ColorStateList tintList = new ColorStateList(states, colors);

        ViewCompat.setBackgroundTintList(selectedImage, tintList);
    }
}
