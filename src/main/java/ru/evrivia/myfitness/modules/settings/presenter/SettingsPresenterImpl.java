/*
 * Carries out the settings actions against stored preferences and the tutorial store. A language
 * choice flows from the spinner to the listener and then to applyLanguage, which stores the code,
 * zeroes the exercise data version, finishes the activity and restarts the process. The tutorial
 * reset runs asynchronously and reports back only while a view is attached through attachView, so
 * callers attach during creation and detach on destroy.
 */
package ru.evrivia.myfitness.modules.settings.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import kotlin.Unit;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.constants.Languages;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.modules.main.view.MainActivity;
import ru.evrivia.myfitness.modules.settings.view.SettingsView;
import ru.evrivia.myfitness.ui.listener.SimpleOnItemSelectedListener;
import rx.android.schedulers.AndroidSchedulers;

public class SettingsPresenterImpl implements SettingsPresenter {
    private final TutorialRepository tutorialRepository;
    private final StringPreference languageStore;
    private final IntPreference exerciseDataVersion;

    private SettingsView view;

    public SettingsPresenterImpl(TutorialRepository tutorialRepository, StringPreference languageStore, IntPreference exerciseDataVersion) {
        this.languageStore = languageStore;
        this.tutorialRepository = tutorialRepository;
        this.exerciseDataVersion = exerciseDataVersion;
    }

    @Override
    public void setupLanguageSpinner(Context context, Spinner spinner, OnLanguageSelectedListener listener) {
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.languages, R.layout.item_simple_spinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The spinner position is the index of the stored code in Languages.CODES, and the
        // listener maps positions back through the same list, so the entries of R.array.languages
        // must be in the same order as that list.
        spinner.setSelection(Languages.CODES.indexOf(languageStore.getValue()));
        spinner.setOnItemSelectedListener(new SimpleOnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String code = Languages.CODES.get(position);
                // A selection equal to the stored code, such as the one set just above, is
                // ignored; only a different code reaches the listener and its confirmation dialog.
                if (!languageStore.getValue().equals(code)) listener.onLanguageSelected(code);
            }
        });
    }


    @Override
    public void applyLanguage(Activity activity, String language) {
        languageStore.setValue(language);
        // The exercise data version is reset to 0, so the catalogue is imported again in the new language.
        exerciseDataVersion.setValue(0);
        // finish is skipped when activity is null.
        com.annimon.stream.Optional.ofNullable(activity).ifPresent(Activity::finish);
        restartApp(activity);
    }

    @Override
    public void resetTutorials() {
        // Both callbacks run on the Android main thread, where the view is touched if still attached.
        tutorialRepository.clearAll().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTutorialsReset, this::onResetError);
    }

    private void onTutorialsReset(Unit unit) {
        // view is null after detachView, so a reset that completes after the screen is gone is
        // dropped without any message.
        if (view != null) view.onResetDone();
    }

    private void onResetError(Throwable error) {
        // Only the exception's message text is shown, and nothing at all when no view is attached.
        if (view != null) view.showMessage(error.getMessage());
    }

    // Opens the main screen again, then ends the current process
    private void restartApp(Context context) {
        MainActivity.Companion.start(context);
        // The exit is posted to the current thread's looper, so the call stack unwinds and the
        // start request is issued before System.exit ends the process.
        new Handler().post(() -> System.exit(0));
    }

    @Override
    public void attachView(SettingsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
