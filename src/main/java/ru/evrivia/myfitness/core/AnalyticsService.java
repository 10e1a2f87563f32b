/*
 * Forwards app events to Answers, Firebase Analytics and App Center Analytics, away from the
 * caller's thread. The static helpers pack an event name and its attributes into an Intent and
 * start the service. onHandleIntent then reads the Intent back on the IntentService worker thread
 * and dispatches it. Purchase events carry the product ID as a top-level extra and go through
 * logPurchaseResult; every other event carries its attributes in a nested Bundle and is sent as a
 * custom event. onCreate must obtain the Answers and Firebase clients first, and both steps are
 * skipped when the build flag is off.
 */
package ru.evrivia.myfitness.core;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.evrivia.myfitness.constants.AppConstants;
import ru.evrivia.myfitness.utils.Logger;

/**
 * Сервис логгирования статистики.
 */
public class AnalyticsService extends IntentService {

    /**
     * The event type strings are matched by the switch in onHandleIntent and also sent as backend
     * event names. The EVENT_ATTR_ keys double as attribute names, so renaming any of them changes
     * both dispatch and reported data.
     */
    private static final String EXTRA_EVENT_TYPE = "eventType";
    private static final String EXTRA_BUNDLE = "Bundle";
    private static final String EVENT_TYPE_PURCHASE = "Purchase success";
    private static final String EVENT_TYPE_PURCHASE_CANCEL = "Purchase canceled";
    private static final String EVENT_SHARE_RESULT = "Share workout result";
    private static final String EVENT_WORKOUT_STARTED = "Workout started";
    private static final String EVENT_ATTR_PRODUCT_ID = "Product ID";
    private static final String EVENT_ATTR_IS_SUCCESS = "Is success";

    private Answers answers;
    private FirebaseAnalytics firebaseAnalytics;

    public AnalyticsService() {
        // IntentService uses this name for its worker thread.
        super(AnalyticsService.class.getName());
    }

    /**
     * A null context is ignored. The product ID travels as its own extra because logPurchaseResult
     * reads it with getStringExtra; the empty bundle is attached only to match the shape of other
     * events.
     */
    public static void logPurchase(Context context, String productId) {
        if (context != null) {
            Intent service = new Intent(context, AnalyticsService.class);
            service.putExtra(EXTRA_EVENT_TYPE, EVENT_TYPE_PURCHASE);
            service.putExtra(EVENT_ATTR_PRODUCT_ID, productId);
            service.putExtra(EXTRA_BUNDLE, new Bundle());
            context.startService(service);
        }
    }

    /**
     * No product ID extra is set, so logPurchaseResult reads null for it and reports "null" to App
     * Center.
     */
    public static void logPurchaseCanceled(Context context) {
        if (context != null) {
            logEvent(context, AnalyticsService.EVENT_TYPE_PURCHASE_CANCEL);
        }
    }

    /**
     * The context must be non-null, since sendEvent calls startService on it directly.
     */
    public static void logShareResult(Context context) {
        logEvent(context, AnalyticsService.EVENT_SHARE_RESULT);
    }

    public static void logWorkoutStarted(Context context) {
        logEvent(context, AnalyticsService.EVENT_WORKOUT_STARTED);
    }

    /**
     * With no attributes the handler gets an empty bundle, takes the custom-event branch and sends
     * an event with no attributes.
     */
    public static void logEvent(Context context, String eventType) {
        sendEvent(context, eventType, Collections.emptyMap());
    }

    /**
     * Each value must be Serializable to fit putSerializable. The bundle is attached even when
     * empty, because the default branch of onHandleIntent iterates its keys.
     */
    public static void sendEvent(Context context, String eventType, Map<String, Serializable> attrs) {
        Intent service = new Intent(context, AnalyticsService.class);
        service.putExtra(EXTRA_EVENT_TYPE, eventType);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Serializable> attr : attrs.entrySet()) {
            bundle.putSerializable(attr.getKey(), attr.getValue());
        }
        service.putExtra(EXTRA_BUNDLE, bundle);
        context.startService(service);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When analytics is disabled the clients stay null; onHandleIntent checks the same flag
        // before touching them.
        if (!AppConstants.BuildFlags.enabled) {
            return;
        }
        answers = Answers.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String eventType = intent.getStringExtra(EXTRA_EVENT_TYPE);
        Logger.logInfo("AnalyticsService", "Log event to Answers: " + eventType);
        // The event is logged locally even when the flag is off. A null type must return here,
        // because a switch on a null String throws NullPointerException.
        if (!AppConstants.BuildFlags.enabled || eventType == null) {
            return;
        }
        switch (eventType) {
            case EVENT_TYPE_PURCHASE:
                logPurchaseResult(intent, eventType, true);
                break;
            case EVENT_TYPE_PURCHASE_CANCEL:
                logPurchaseResult(intent, eventType, false);
                break;
            default:
                // Answers gets Numbers with their numeric type and everything else as
                // String.valueOf text, so a null value becomes "null". Firebase gets the raw
                // bundle, and App Center gets customEventAttrs, which trackEvent turns into
                // strings.
                Bundle extras = intent.getBundleExtra(EXTRA_BUNDLE);
                CustomEvent customEvent = new CustomEvent(eventType);
                Map<String, Object> customEventAttrs = new HashMap<>();
                for (String key : extras.keySet()) {
                    Object obj = extras.get(key);
                    customEventAttrs.put(key, obj);
                    if (obj instanceof Number) {
                        customEvent.putCustomAttribute(key, (Number) obj);
                    } else {
                        customEvent.putCustomAttribute(key, String.valueOf(obj));
                    }
                }
                answers.logCustom(customEvent);
                firebaseAnalytics.logEvent(eventType, extras);
                trackEvent(eventType, customEventAttrs);
        }

    }

    /**
     * Sends one purchase result to all three backends with the same two attributes, product ID and
     * success flag; Answers gets a PurchaseEvent here rather than a custom event.
     */
    private void logPurchaseResult(Intent intent,
                                   String eventType,
                                   boolean isSuccess) {

        String productId = intent.getStringExtra(EVENT_ATTR_PRODUCT_ID);
        Map<String, Object> allEventAttrs = new HashMap<>();
        allEventAttrs.put(EVENT_ATTR_PRODUCT_ID, productId);
        allEventAttrs.put(EVENT_ATTR_IS_SUCCESS, isSuccess);

        answers.logPurchase(new PurchaseEvent()
                .putItemId(productId)
                .putSuccess(isSuccess));

        Bundle bundle = new Bundle();
        bundle.putBoolean(EVENT_ATTR_IS_SUCCESS, isSuccess);
        bundle.putString(EVENT_ATTR_PRODUCT_ID, productId);
        firebaseAnalytics.logEvent(eventType, bundle);
        trackEvent(eventType, allEventAttrs);

    }

    /**
     * Analytics.trackEvent takes only string values, so each value goes through String.valueOf;
     * for example, true becomes "true" and a null product ID becomes "null".
     */
    private void trackEvent(String eventType, Map<String, Object> attrs) {
        Map<String, String> props = new HashMap<>();
        for (String key : attrs.keySet()) {
            props.put(key, String.valueOf(attrs.get(key)));
        }
        Analytics.trackEvent(eventType, props);
    }
}
