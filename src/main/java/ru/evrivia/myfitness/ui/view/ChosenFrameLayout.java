/*
 * FrameLayout with a custom "chosen" flag that drawables can react to through the state_chosen
 * attribute, and that reports changes to a listener. setChosen stores the flag, notifies the
 * delegate, then refreshes the drawable state. That refresh calls onCreateDrawableState, which
 * adds CHOSEN_STATE while the flag is set.
 */
package ru.evrivia.myfitness.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import ru.evrivia.myfitness.R;

public class ChosenFrameLayout extends FrameLayout {

    private static final int[] CHOSEN_STATE = {R.attr.state_chosen};

    private boolean chosen;
    /**
     * Held weakly, so the view does not keep the listener alive; once it is collected,
     * notifications stop without error.
     */
    private WeakReference<ChosenListener> delegate;

    public ChosenFrameLayout(Context context) {
        this(context, null);
    }

    public ChosenFrameLayout(Context context, AttributeSet attrs) {
        // Passes chosenFrameLayoutStyle as the default style attribute, so a theme can style every
        // instance.
        this(context, attrs, R.attr.chosenFrameLayoutStyle);
    }

    public ChosenFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_chosen.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChosen()) {
            mergeDrawableStates(drawableState, CHOSEN_STATE);
        }
        return drawableState;
    }

    public void setChosen(boolean isChosen) {
        // The delegate hears every call, even when the value is unchanged.
        chosen = isChosen;
        notifyDelegate(isChosen);
        refreshDrawableState();
    }

    private void notifyDelegate(boolean isChosen) {
        if (delegate == null) {
            return;
        }
        ChosenListener listener = delegate.get();
        if (listener != null) {
            listener.onChosenChanged(isChosen);
        }
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setDelegate(ChosenListener listener) {
        delegate = new WeakReference<>(listener);
    }
}
