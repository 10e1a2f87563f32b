// Stand-in for Firebase Crash (not served): reports go to logcat only.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    public static void logcat(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
