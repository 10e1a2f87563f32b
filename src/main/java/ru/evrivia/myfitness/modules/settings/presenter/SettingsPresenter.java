/*
 * Contract between the settings screen and its logic: picking and applying a language, resetting
 * tutorials, and a view that is attached and detached around the screen's lifetime to receive the
 * reset result.
 */
package ru.evrivia.myfitness.modules.settings.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Spinner;

import ru.evrivia.myfitness.modules.settings.view.SettingsView;

public interface SettingsPresenter {
    void setupLanguageSpinner(Context context, Spinner spinner, OnLanguageSelectedListener listener);
    void applyLanguage(Activity activity, String language);
    void resetTutorials();

    void attachView(SettingsView view);
    void detachView();

    interface OnLanguageSelectedListener {
        void onLanguageSelected(String code);
    }
}
