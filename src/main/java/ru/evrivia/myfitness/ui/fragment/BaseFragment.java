/*
 * Base fragment that logs each main lifecycle callback under getTitle() and inflates the layout
 * given by getLayoutId(). It binds annotated views with ButterKnife in onCreateView and releases
 * them in onDestroyView, keeping the Unbinder between those two calls.
 */
package ru.evrivia.myfitness.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.evrivia.myfitness.data.model.Named;
import ru.evrivia.myfitness.utils.Logger;

public abstract class BaseFragment extends Fragment implements Named {
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logDebug(getTitle(), "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.logDebug(getTitle(), "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        Logger.logDebug(getTitle(), "onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        Logger.logDebug(getTitle(), "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Logger.logDebug(getTitle(), "onDestroyView");
        super.onDestroyView();
        // Relies on onCreateView having set unbinder; a second unbind on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        Logger.logDebug(getTitle(), "onDestroy");
        super.onDestroy();
    }

    protected abstract int getLayoutId();
}
