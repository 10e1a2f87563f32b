/*
 * Settings tab with a language spinner and a reset-tutorials button, both served by the presenter.
 * Once the view exists it hands the spinner to the presenter with showLanguageDialog as the
 * callback for a changed language. Confirming the dialog applies the language, which restarts the
 * app; declining leaves the stored language as it was.
 */
package ru.evrivia.myfitness.modules.settings.view;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.di.settings.SettingsInjector;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;
import ru.evrivia.myfitness.ui.fragment.BaseFragment;

public class SettingsFragment extends BaseFragment {
    @BindView(R.id.language_spinner) Spinner mLanguageSpinner;

    SettingsPresenter presenter;

    @Override
    public String getTitle() {
        return "SettingsFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    /**
     * Wired by the view binding to the resetTutorials view; the outcome is reported by the
     * activity, which is the presenter's attached view.
     */
    @OnClick void resetTutorials() {
        presenter.resetTutorials();
    }

    /**
     * Use this factory: the presenter is injected here. A fragment the system re-creates takes the
     * activity's presenter in onViewCreated.
     */
    public static SettingsFragment newInstance(SettingsInjector injector) {
        SettingsFragment fragment = new SettingsFragment();
        injector.injectSettingsFragment(fragment);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be a SettingsActivity, whose presenter field is set during
        // its onCreate.
        if (presenter == null) presenter = ((SettingsActivity) getActivity()).presenter;
        presenter.setupLanguageSpinner(getContext(), mLanguageSpinner, this::showLanguageDialog);
    }

    private void showLanguageDialog(String code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_warn_title);
        builder.setMessage(R.string.warn_restart_app_for_commit_changes_text);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> presenter.applyLanguage(getActivity(), code));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }
}
