/*
 * ViewPager whose swipe paging can be switched off. After setEnableSwipe(false), both touch hooks
 * return false without passing events to ViewPager, so children still get touches but drags no
 * longer change pages.
 */
package ru.evrivia.myfitness.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeSwitchViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public SwipeSwitchViewPager(Context context) {
        super(context);
    }

    public SwipeSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so ViewPager never sees the event while swiping is disabled.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
