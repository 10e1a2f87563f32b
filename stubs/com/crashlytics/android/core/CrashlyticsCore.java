// Stand-in for Crashlytics' core (not served): log lines and exceptions are kept here and written to logcat.
package com.crashlytics.android.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore {
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    public void log(int priority, String tag, String msg) {
        logs.add(tag + ": " + msg);
        Log.println(priority, tag, msg);
    }

    public void logException(Throwable throwable) {
        exceptions.add(throwable);
        Log.e("CrashlyticsCore", "exception", throwable);
    }
}
