/*
 * Profile screen that shows seven injected preferences and writes edits back to them as the user
 * changes the form. Spinners write their selected position at once. The numeric fields write their
 * parsed value only after typing pauses. A derived body-type label is recomputed whenever the
 * gender or wrist preference emits. Every subscription goes into one CompositeSubscription, and
 * onDestroy unsubscribes it all.
 */
package ru.evrivia.myfitness.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.di.AppComponent;
import ru.evrivia.myfitness.utils.NumberParser;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Profile form whose spinners and numeric fields are each tied to a preference, with a body-type label
 * derived from gender and wrist.
 */
public class ProfileActivity extends LayoutActivity implements View.OnFocusChangeListener {

    /**
     * Labels indexed by getBodyTypeText; the classification returns 0, 1 or 2, so the array needs
     * at least three entries.
     */
    @BindArray(R.array.body_types)
    String[] bodyTypes;
    @BindView(R.id.target)
    Spinner target;
    @BindView(R.id.gender)
    Spinner gender;
    @BindView(R.id.level)
    Spinner level;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.growth)
    EditText growth;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.wrist)
    EditText wrist;
    @BindView(R.id.body_type)
    TextView bodyType;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    /**
     * Created in onCreate before any bind call adds to it, and unsubscribed in onDestroy.
     */
    private CompositeSubscription subscriptions;
    /**
     * The preference fields are filled by getComponent().inject(this) in onCreate and are null
     * until then.
     */
    Preference<Integer> genderPreference;
    Preference<Integer> levelPreference;
    Preference<Integer> targetPreference;
    Preference<Integer> agePreference;
    Preference<Float> growthPreference;
    Preference<Float> weightPreference;
    Preference<Integer> wristPreference;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Acts only when focus arrives and the view is attached to a window, since hiding the
        // keyboard needs that window token.
        if (hasFocus && view.getWindowToken() != null) {
            final InputMethodManager manager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            // A focused spinner is clicked, which opens its choice list. The keyboard left open by
            // a previously focused text field is then hidden.
            view.performClick();
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public AppComponent getComponent() {
        return AppComponentHolder.getInstance().getComponent();
    }

    /**
     * When the wrist preference is empty, getBodyTypeText returns null, and setText(null) leaves
     * the label blank.
     */
    void updateBodyType() {
        bodyType.setText(getBodyTypeText());
    }

    /**
     * Order matters: the toolbar is bound by the parent onCreate, the preferences must be injected
     * before the bind calls read them, and the subscription set must exist before they add to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        getComponent().inject(this);

        subscriptions = new CompositeSubscription();

        bindSpinner(R.array.genders, gender, genderPreference);
        bindSpinner(R.array.levels, level, levelPreference);
        bindSpinner(R.array.targets, target, targetPreference);
        bindIntegerField(age, agePreference);
        bindFloatField(growth, growthPreference);
        bindFloatField(weight, weightPreference);
        bindIntegerField(wrist, wristPreference);

        // The label depends only on gender and wrist, so only those two preferences feed this
        // subscription.
        subscriptions.add(Observable.merge(
                genderPreference.asObservable(),
                wristPreference.asObservable()).skip(1)
                .subscribe(integer -> updateBodyType()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    private CharSequence getBodyTypeText() {
        Integer wrist = wristPreference.get();
        if (wrist == null) {
            return null;
        }
        // Wrist thresholds depend on the selected gender.
        int index;
        switch (genderPreference.get()) {
            case 0:
                index = classifyBodyType(wrist, 17, 19);
                break;
            case 1:
                index = classifyBodyType(wrist, 16, 17);
                break;
            // Any gender value other than 0 or 1 falls back to the first label.
            default:
                index = 0;
                break;
        }
        return bodyTypes[index];
    }

    private int classifyBodyType(Integer wrist, int firstThreshold, int secondThreshold) {
        // Returns 0 below the first threshold, 1 from the first threshold up to just below the
        // second, and 2 at or above the second. For example, with thresholds 16 and 17, wrist 15
        // gives 0, 16 gives 1 and 17 gives 2.
        return wrist < firstThreshold ? 0 : wrist < secondThreshold ? 1 : 2;
    }


    @SuppressLint("SetTextI18n")
    private void bindIntegerField(EditText field, Preference<Integer> preference) {
        // The stored value is appended to whatever text the field already holds before the change
        // stream starts.
        field.append(NumberParser.integerToString(preference.get()));
        // Each keystroke is parsed at once, but debounce passes on only the last parsed value once
        // the text has been still for 500 ms, so one pause means one write.
        subscriptions.add(RxTextView.textChanges(field)
                .map(NumberParser::parseInteger)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe(preference.asAction())
        );
    }

    private void bindFloatField(EditText field, Preference<Float> preference) {
        // The stored float is shown rounded to a whole number; for example, 72.6 is displayed as
        // "73".
        field.append(NumberParser.integerToString(Math.round(preference.get())));
        subscriptions.add(RxTextView.textChanges(field)
                .map(NumberParser::parseFloat)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe(preference.asAction())
        );
    }

    private void bindSpinner(int arrayRes, Spinner spinner, Preference<Integer> preference) {
        // Makes the spinner focusable so that onFocusChange receives its focus events.
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        spinner.setOnFocusChangeListener(this);
        spinner.setAdapter(createSpinnerAdapter(arrayRes));
        // The preference's value must be a valid index into the array resource, or setSelection has no
        // valid item to show.
        spinner.setSelection(preference.get());
        // Each selected position is written straight to the preference, with no debounce.
        subscriptions.add(com.jakewharton.rxbinding.widget.RxAdapterView.itemSelections(spinner)
                .subscribe(preference.asAction()));
    }

    private ArrayAdapter<CharSequence> createSpinnerAdapter(int arrayRes) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayRes, R.layout.item_simple_spinner);
        // The closed spinner uses the app's item layout; the open list uses the platform's
        // standard drop-down row.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white);
        // The navigation arrow behaves like the system back button.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every view bound by ProfileActivity_ViewBinding.
        return R.layout.activity_profile_grid;
    }

    @Override
    public String getScreenName() {
        return "ProfileActivity";
    }
}
