/*
 * Abstract activity that tags its log lines with a name fixed when the object is built.
 */
package ru.evrivia.myfitness.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ru.evrivia.myfitness.utils.Logger;

/**
 * Logs each lifecycle step under the name returned by getScreenName().
 */
public abstract class LoggingActivity extends AppCompatActivity {
    /**
     * Set once in the constructor and never changed afterwards. Subclasses also use it when they
     * log, as SubscriptionActivity does for billing errors.
     */
    protected String tag;

    /**
     * getScreenName() runs during construction, before subclass fields are set, so overrides must not
     * read instance state.
     */
    public LoggingActivity() {
        tag = getScreenName();
    }

    public abstract String getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each hook calls super first, so its log line comes after the framework step has
        // finished. Creation and destruction log at info level; the other steps log at debug.
        Logger.logInfo(tag, "onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.logDebug(tag, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.logDebug(tag, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logInfo(tag, "onDestroy");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.logDebug(tag, "onSaveInstanceState");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.logDebug(tag, "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logDebug(tag, "onResume");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.logDebug(tag, "onRestoreInstanceState");
    }
}
