/*
 * Re-arms the series of missed-workout reminders relative to the last recorded start time. Any
 * broadcast to this receiver, including the one sent by sendRestart, reads "LastStartedDateMills"
 * from the app's private preferences. It then sets one wake-up alarm for each of six offsets, 5,
 * 8, 11, 14, 20 and 30 days after that time, each targeting MissingWorkoutsNotificationReceiver.
 * Running it again cancels and replaces the earlier alarms, so the schedule follows the latest
 * stored timestamp.
 */
package ru.evrivia.myfitness.ui.receiver.missing.workouts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import ru.evrivia.myfitness.utils.Logger;

public class MissingWorkoutsRestartReceiver extends BroadcastReceiver {

    public static void sendRestart(Context context) {
        Intent intent = new Intent(context, MissingWorkoutsRestartReceiver.class);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        scheduleAlarms(context);
    }

    private void scheduleAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        SharedPreferences sharedPreferences = context.getSharedPreferences("ru.evrivia.myfitness", Context.MODE_PRIVATE);
        // If no start time was stored yet, the current time is used, so the first reminder lands
        // five days from now.
        long lastStartedMills = sharedPreferences.getLong("LastStartedDateMills", System.currentTimeMillis());

        scheduleAlarm(context, alarmManager, lastStartedMills, 5);
        scheduleAlarm(context, alarmManager, lastStartedMills, 8);
        scheduleAlarm(context, alarmManager, lastStartedMills, 11);
        scheduleAlarm(context, alarmManager, lastStartedMills, 14);
        scheduleAlarm(context, alarmManager, lastStartedMills, 20);
        scheduleAlarm(context, alarmManager, lastStartedMills, 30);
    }

    private void scheduleAlarm(Context context, AlarmManager alarmManager, long lastStartedMills, int days) {
        Intent intent = new Intent(context, MissingWorkoutsNotificationReceiver.class);
        intent.putExtra("daysWithoutTraining", String.valueOf(days));
        // Request code 355 + days (360, 363, 366, 369, 375, 385) gives each offset its own
        // PendingIntent, so cancelling it drops only the alarm an earlier call set for that
        // offset.
        PendingIntent pending = PendingIntent.getBroadcast(context, 355 + days, intent, 0);
        alarmManager.cancel(pending);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastStartedMills);
        // Calendar.DATE addition rolls over months and years, e.g. five days after the 29th of a
        // 30-day month lands on the 4th of the next month.
        calendar.add(Calendar.DATE, days);

        Logger.logDebug("MissingWorkoutsRestartReceiver", "Schedule alarm about " + days + " days without workout. Planned date: " + calendar.getTime());

        // RTC_WAKEUP wakes the device; a planned time already in the past makes AlarmManager
        // deliver the alarm right away.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
    }

}
