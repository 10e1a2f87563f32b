package ru.evrivia.myfitness.ui.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    public ScrollAwareFABBehavior() {
        super();
    }

    /**
     * Lets a layout name this behavior in XML. The attributes are ignored.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final FloatingActionButton child,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes) {
        // The axes must equal exactly the vertical flag; any other mask falls back to the default
        // decision. Accepting vertical scrolls is what makes onNestedScroll arrive.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               FloatingActionButton child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed);

        // Visibility is read first so repeated scroll events don't re-trigger hide() or show(). A
        // dyConsumed of zero changes nothing.
        final boolean wasVisible = child.getVisibility() == View.VISIBLE;
        if (dyConsumed > 0 && wasVisible) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    // INVISIBLE, not GONE: the layout sends no scroll events to a GONE child, so
                    // the button could never come back.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && !wasVisible) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            child.show();
        }
    }
}
