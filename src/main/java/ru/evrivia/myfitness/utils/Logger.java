/*
 * Process-wide logging front end whose static methods forward to a single backend created on first
 * use. getInstance picks CrashlyticsLogger when AppConstants.BuildFlags.isRelease is set and
 * LogcatLogger otherwise, then keeps that choice for the process. logDebug, logInfo, logWarning
 * and logError go through log(priority, ...); logError appends the throwable's stack trace to the
 * message. logException goes through recordException instead.
 */
package ru.evrivia.myfitness.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.firebase.crash.FirebaseCrash;

import ru.evrivia.myfitness.constants.AppConstants;

public abstract class Logger {

    private static volatile Logger instance;

    /**
     * Double-checked locking: the volatile field plus the second read inside the synchronized
     * block lets only one thread create the backend and publishes it fully.
     */
    public static Logger getInstance() {
        // Reading the volatile field once into a local keeps the fast path to a single volatile
        // read.
        Logger logger = instance;
        if (logger == null) {
            synchronized (Logger.class) {
                logger = instance;
                if (logger == null) {
                    if (AppConstants.BuildFlags.isRelease) {
                        logger = new CrashlyticsLogger();
                    } else {
                        logger = new LogcatLogger();
                    }
                    instance = logger;
                }
            }
        }
        return logger;
    }

    public static void logException(String tag,  String message, Throwable t) {
        getInstance().recordException(tag, message, t);
    }

    public static void logError(String tag, String message, Throwable t) {
        // The message and trace are joined with a newline, e.g. "x" followed by a line break and
        // the trace lines.
        final String stackTrace = Log.getStackTraceString(t);
        getInstance().log(Log.ERROR, tag, message + '\n' + stackTrace);
    }

    public static void logDebug(String tag, String message) {
        getInstance().log(Log.DEBUG, tag, message);
    }

    public static void logInfo(String tag, String message) {
        getInstance().log(Log.INFO, tag, message);
    }

    public static void logWarning(String tag, String message) {
        getInstance().log(Log.WARN, tag, message);
    }

    protected abstract void recordException(String tag, String message, Throwable throwable);

    protected abstract void log(int priority, String tag, String message);

    private static class LogcatLogger extends Logger {
        @Override
        protected void recordException(String tag, String message, Throwable throwable) {
            // Debug builds print the throwable through logcat with an "Error: " prefix.
            Log.e(tag, "Error: " + message, throwable);
        }

        @Override
        protected void log(int priority, String tag, String message) {
            Log.println(priority, tag, message);
        }
    }

    private static class CrashlyticsLogger extends Logger {
        private final CrashlyticsCore crashlyticsCore = Crashlytics.getInstance().core;
        private final Answers answers = Answers.getInstance();

        @Override
        protected void log(int priority, String tag, String message) {
            // Each release message goes both to the Crashlytics log and to FirebaseCrash.
            crashlyticsCore.log(priority, tag, message);
            FirebaseCrash.logcat(priority, tag, message);
        }

        @Override
        protected void recordException(String tag, String message, Throwable throwable) {
            // Release exception reports carry only the throwable; tag and message are not sent.
            crashlyticsCore.logException(throwable);
            FirebaseCrash.report(throwable);
        }
    }
}
