/*
 * Second settings tab: a fragment that inflates its layout through getLayoutId and fills in a
 * version label once the view exists.
 */
package ru.evrivia.myfitness.modules.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.ui.fragment.BaseFragment;

public class ApplicationInfoFragment extends BaseFragment {
    @BindView(R.id.version) TextView versionTextView;

    @Override
    public String getTitle() {
        return "ApplicationInfoFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_application_info;
    }

    public static ApplicationInfoFragment newInstance() {
        return new ApplicationInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label is a fixed literal rather than read from package info, so it has to be changed
        // here by hand whenever the version changes.
        versionTextView.setText("2.16.0");
    }
}
