/*
 * Hosts the settings screen: a toolbar with a back arrow and a tabbed pager holding the settings
 * fragment and the application info fragment. onCreate builds a SettingsInjector from the app
 * component, injects the presenter, builds the tabs with that same injector, then attaches itself
 * as the presenter's view; onDestroy detaches it. Presenter results come back through onResetDone
 * and showMessage as short snackbars, and get() hands out the app component through Provider.
 */
package ru.evrivia.myfitness.modules.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.di.AppComponent;
import ru.evrivia.myfitness.di.Provider;
import ru.evrivia.myfitness.di.settings.SettingsInjector;
import ru.evrivia.myfitness.di.settings.SettingsModule;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;
import ru.evrivia.myfitness.ui.activity.LayoutActivity;
import ru.evrivia.myfitness.ui.adapter.FragmentTabsAdapter;
import ru.evrivia.myfitness.ui.view.SwipeSwitchViewPager;

public class SettingsActivity extends LayoutActivity implements Provider, SettingsView {
    @BindView(R.id.toolbar) protected Toolbar mToolbar;

    @BindView(R.id.tabContent) SwipeSwitchViewPager tabContent;
    @BindView(R.id.tabs) TabLayout tabs;

    SettingsPresenter presenter;

    @Override
    public String getScreenName() {
        return "SettingsActivity";
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    public AppComponent getComponent() {
        return AppComponentHolder.getInstance().getComponent();
    }

    @Override
    public void onResetDone() {
        showMessage(getString(R.string.hints_did_reset));
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on the pager, so tabContent must still be bound when the
        // presenter calls back.
        Snackbar.make(tabContent, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Injection runs before setupViewPager and attachView, because the pager needs the
        // injector for the settings fragment and attachView needs presenter set.
        SettingsInjector injector = getComponent().settingsInjector(new SettingsModule());
        injector.injectSettingsActivity(this);
        // setupViewPager returns the pager it just filled, so the tab strip takes its pages and
        // titles from that adapter.
        tabs.setupWithViewPager(setupViewPager(injector));
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps a reset that finishes later from touching this
        // destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public Object get() {
        return getComponent();
    }

    private ViewPager setupViewPager(SettingsInjector injector) {
        ApplicationInfoFragment fragment = ApplicationInfoFragment.newInstance();
        // Tab order is settings first, then application info; the settings fragment receives its
        // presenter from the same injector.
        FragmentTabsAdapter.FragmentTab settings = FragmentTabsAdapter.createTab(SettingsFragment.newInstance(injector), getString(R.string.settings));
        FragmentTabsAdapter.FragmentTab info = FragmentTabsAdapter.createTab(fragment, getString(R.string.application));
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager(), settings, info);
        tabContent.setAdapter(adapter);
        return tabContent;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
