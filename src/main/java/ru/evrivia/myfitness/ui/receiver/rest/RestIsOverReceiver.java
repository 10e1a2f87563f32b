/*
 * Posts a "rest is over" notification shortly after being scheduled. scheduleRestIsOver stores the
 * sound choice and the lets_go_training text in the broadcast extras and sets a wake-up alarm 50
 * ms ahead. onReceive reads both extras back, builds the notification on the "Reminders" channel,
 * adds the default sound only when requested, and links a tap to WorkoutActivity. An exception
 * while building or posting is logged through Logger.logError and does not leave the receiver.
 */
package ru.evrivia.myfitness.ui.receiver.rest;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import java.util.Calendar;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity;
import ru.evrivia.myfitness.utils.Logger;

public class RestIsOverReceiver extends BroadcastReceiver {

    public static void scheduleRestIsOver(Context context, boolean isSoundEnabled) {
        Calendar calendar = Calendar.getInstance();
        // The alarm fires roughly 50 ms after this call.
        calendar.add(Calendar.MILLISECOND, 50);

        Intent intent = new Intent(context, RestIsOverReceiver.class);
        intent.putExtra("isRingtoneEnabled", isSoundEnabled);
        // The text is resolved now, at scheduling time, with the calling context's resources.
        intent.putExtra("message", context.getString(R.string.lets_go_training));
        // The fixed request code 192837 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
        // overwrites its extras, so scheduling again replaces the pending alarm instead of adding
        // a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 192837, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            String message = extras.getString("message");
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);

            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "Reminders")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(message)
                    .setAutoCancel(true);

            // getBoolean yields false when the extra is absent, leaving the notification silent.
            boolean isRingtoneEnabled = extras.getBoolean("isRingtoneEnabled");
            if (isRingtoneEnabled) {
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                notification.setSound(notificationSound);
            }

            Intent workoutIntent = new Intent(context, WorkoutActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing WorkoutActivity to the front and hands
            // it the intent through onNewIntent rather than stacking a new instance.
            workoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent restOverClickEvent = PendingIntent.getActivity(context, 192837, workoutIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setContentIntent(restOverClickEvent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 0 is shared with the missed-workout notification, so whichever is posted later
            // replaces the other.
            notificationManager.notify(0, notification.build());
        } catch (Exception e) {
            Logger.logError("Alarm", "cant receive broadcast message", e);
        }
    }
}
