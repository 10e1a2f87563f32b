/*
 * Checks that calls made through AnalyticsService arrive in the Answers and Firebase event lists,
 * that Logger output lands in the crash reporter's log list, and that user properties were set at
 * app start. deliver() bridges sendEvent and logPurchase, which only start a service, to the
 * recorded event. It runs that started service once and waits until a new entry appears.
 */
package ru.evrivia.myfitness.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.utils.Logger;

/** Analytics (enabled in this build): events reach Answers and Firebase; user properties at start. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the service the app started, as the system would. */
    private Object deliver() {
        // The size is taken before the service runs, so the wait can tell the new event from ones
        // that earlier calls left in the list.
        List<Object> events = Answers.getInstance().events;
        int before = events.size();
        // getNextStartedService removes the oldest started intent, so each send call needs exactly
        // one deliver; otherwise a later deliver would run a stale intent.
        Intent started = shadowOf(app).getNextStartedService();
        // Creates the service for the started intent and calls onStartCommand once with flags 0
        // and start id 1.
        Robolectric.buildService(AnalyticsService.class, started).create().startCommand(0, 1);
        TestSupport.await("answers event", () -> events.size() > before);
        // Returns the last entry, which relies on the awaited event being the newest one.
        return events.get(events.size() - 1);
    }

    @Test
    public void eventsReachAnswersAndFirebase() {
        List<String> firebase = FirebaseAnalytics.getInstance(app).events;

        // The value is boxed as Integer 3, so the expected singleton map compares equal only if
        // the attribute keeps that type.
        AnalyticsService.sendEvent(app, "Selected set", Collections.singletonMap("Value", (Serializable) 3));
        CustomEvent custom = (CustomEvent) deliver();
        assertEquals("Selected set", custom.name);
        assertEquals(Collections.singletonMap("Value", 3), custom.attributes);
        assertEquals("Selected set", firebase.get(firebase.size() - 1));

        // A purchase is checked on Answers by item id only, and on Firebase under the event name
        // "Purchase success".
        AnalyticsService.logPurchase(app, "ru.myf.subscription180");
        assertEquals("ru.myf.subscription180", ((PurchaseEvent) deliver()).itemId);
        assertEquals("Purchase success", firebase.get(firebase.size() - 1));
    }

    @Test
    public void releaseLogsReachCrashReporting() {
        // The expected log line joins tag and message as "tag: message".
        Logger.logInfo("AnalyticsServiceTest", "a log line");
        List<String> logs = Crashlytics.getInstance().core.logs;
        assertEquals("AnalyticsServiceTest: a log line", logs.get(logs.size() - 1));
    }

    @Test
    public void userPropertiesAreLoggedAtStart() {
        // No event is delivered in this test; the values must already be there from app start on a
        // fresh install.
        Map<String, String> properties = FirebaseAnalytics.getInstance(app).userProperties;
        assertEquals("en", properties.get("app_locale"));
        assertEquals("male", properties.get("gender"));
        assertEquals("not specified", properties.get("user_level"));
        assertEquals("not specified", properties.get("user_target"));
    }
}
