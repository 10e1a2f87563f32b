/*
 * Base activity that inflates the layout a subclass names and binds views to that layout.
 */
package ru.evrivia.myfitness.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class LayoutActivity extends LoggingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Runs after setContentView, because binding looks up views in the layout just inflated.
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutResId();
}
