// Stand-in for Firebase Analytics (not served): user properties and events are kept here and written to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final Map<String, String> userProperties = new HashMap<>();
    public final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.i("FirebaseAnalytics", name + "=" + value);
    }

    public void logEvent(String name, Bundle params) {
        // Any name is kept here, whereas Firebase Analytics drops events whose names break its
        // naming rules.
        events.add(name);
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
