/*
 * Backs a pager with a fixed array of tabs, each pairing a fragment instance with its title.
 * getCount, getItem and getPageTitle all index the same array, so every position is between 0 and
 * the number of tabs minus one.
 */
package ru.evrivia.myfitness.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class FragmentTabsAdapter extends FragmentStatePagerAdapter {
    private FragmentTab[] tabs;

    public FragmentTabsAdapter(FragmentManager fm, FragmentTab... tabs) {
        super(fm);
        // The varargs array is stored as it is. With no tabs, the pager is empty.
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Always hands out the same fragment object for a position; the adapter never builds a new
        // one.
        return tabs[position].fragment;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position].title;
    }

    public static FragmentTab createTab(Fragment fragment, String title) {
        FragmentTab tab = new FragmentTab();
        tab.fragment = fragment;
        tab.title = title;
        return tab;
    }

    public static class FragmentTab {
        private Fragment fragment;
        private String title;

        /**
         * The private constructor means tabs are built only through createTab.
         */
        private FragmentTab() {

        }
    }
}
