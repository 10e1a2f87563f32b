/*
 * Tests the missing-workout reminder chain end to end. A saved last-start time plus a boot
 * broadcast should schedule one alarm per reminder day, each aimed at
 * MissingWorkoutsNotificationReceiver with its day count as a string extra. A restart broadcast
 * should leave six reminders. Firing the earliest alarm should post a notification on the
 * "Reminders" channel. Its title names the days, its text is one of seven stock messages and its
 * tap opens MainActivity.
 */
package ru.evrivia.myfitness.ui.receiver.missing.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.modules.main.view.MainActivity;

/** Job 17: missing-workout reminders are armed after the last start and post their notification. */
@RunWith(RobolectricTestRunner.class)
public class MissingWorkoutsReceiversTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootArmsRemindersAfterTheLastStartAndTheyNotify() throws Exception {
        // A fixed instant in epoch milliseconds, so the expected trigger times are the same on
        // every run.
        long last = 1_700_000_000_000L;
        // commit() writes synchronously, so the value is in place before the boot broadcast is
        // handled.
        app.getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE).edit()
                .putLong("LastStartedDateMills", last).commit();

        // setPackage restricts delivery to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        TreeMap<Long, ScheduledAlarm> alarms = reminders();
        TreeMap<Long, String> expected = new TreeMap<>();
        // Each expected time is the last start plus that many calendar days in the default time
        // zone. Calendar.DATE keeps the wall-clock time across a daylight-saving change, so with
        // no shift in between, 5 days is last + 432,000,000 ms. The receiver has to add days the
        // same way for the keys to match.
        for (int days : new int[] {5, 8, 11, 14, 20, 30}) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(last);
            at.add(Calendar.DATE, days);
            expected.put(at.getTimeInMillis(), String.valueOf(days));
        }
        // Comparing key sets checks both the number of reminders and each exact trigger time.
        assertEquals(expected.keySet(), alarms.keySet());
        for (Long at : expected.keySet()) {
            // The extra is compared as a String, which is why the expected map stores
            // String.valueOf(days).
            assertEquals(expected.get(at), shadowOf(alarms.get(at).operation).getSavedIntent()
                    .getStringExtra("daysWithoutTraining"));
        }

        // A restart replaces the reminders instead of adding more.
        MissingWorkoutsRestartReceiver.sendRestart(app);
        ShadowLooper.idleMainLooper();
        assertEquals(6, reminders().size());

        // firstEntry is the earliest trigger time, the 5-day reminder. Sending its PendingIntent
        // delivers the broadcast directly without moving the clock.
        alarms.firstEntry().getValue().operation.send();
        ShadowLooper.idleMainLooper();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Reads the notification posted with id 0.
        Notification notification = shadowOf(nm).getNotification(0);
        assertEquals("Reminders", notification.getChannelId());
        // The title is the format string filled with the "5" carried by the fired alarm.
        assertEquals(app.getString(R.string.days_without_training_format, "5"),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        List<String> messages = new ArrayList<>();
        for (int id : new int[] {R.string.missing_workouts_message_1, R.string.missing_workouts_message_2,
                R.string.missing_workouts_message_3, R.string.missing_workouts_message_4,
                R.string.missing_workouts_message_5, R.string.missing_workouts_message_6,
                R.string.missing_workouts_message_7}) {
            messages.add(app.getString(id));
        }
        // The test accepts any of the seven messages, since it does not fix which one is chosen.
        assertTrue(messages.contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Collects scheduled alarms whose PendingIntent names MissingWorkoutsNotificationReceiver as
     * its component, keyed and sorted by trigger time. Alarms with no PendingIntent, implicit
     * intents and other receivers are skipped. Two reminders at the same instant would collapse
     * into one entry.
     */
    private TreeMap<Long, ScheduledAlarm> reminders() {
        TreeMap<Long, ScheduledAlarm> result = new TreeMap<>();
        for (ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName()
                    .equals(MissingWorkoutsNotificationReceiver.class.getName())) {
                result.put(alarm.triggerAtTime, alarm);
            }
        }
        return result;
    }
}
