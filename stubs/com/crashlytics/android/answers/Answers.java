// Stand-in for Answers (not served): events are kept here and written to logcat; nothing is sent.
package com.crashlytics.android.answers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public final List<Object> events = new ArrayList<>();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        events.add(event);
        Log.i("Answers", "custom " + event);
    }

    public void logPurchase(PurchaseEvent event) {
        events.add(event);
        Log.i("Answers", "purchase " + event);
    }
}
