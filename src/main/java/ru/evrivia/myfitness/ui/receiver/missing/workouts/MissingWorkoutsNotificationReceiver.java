/*
 * Builds and posts a reminder notification when an alarm broadcast arrives, telling the user how
 * many days have passed without a workout. onReceive reads the day count from the
 * "daysWithoutTraining" extra and formats it into the title. It picks one of seven message strings
 * at random for the body and attaches a tap action that opens MainActivity. The notification goes
 * to the "Reminders" channel with the default notification sound and is dismissed when tapped.
 */
package ru.evrivia.myfitness.ui.receiver.missing.workouts;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.modules.main.view.MainActivity;
import ru.evrivia.myfitness.utils.Logger;

public class MissingWorkoutsNotificationReceiver extends BroadcastReceiver {

    /**
     * Pool of body texts; getRandomMessage picks among these seven entries with equal chance.
     */
    private static final List<Integer> messageIds = Arrays.asList(
            R.string.missing_workouts_message_1,
            R.string.missing_workouts_message_2,
            R.string.missing_workouts_message_3,
            R.string.missing_workouts_message_4,
            R.string.missing_workouts_message_5,
            R.string.missing_workouts_message_6,
            R.string.missing_workouts_message_7);

    private Random random = new Random();

    @Override
    public void onReceive(Context context, Intent intent) {
        String daysWithoutTrainingValue = intent.getStringExtra("daysWithoutTraining");
        Logger.logDebug("MissingWorkoutsNotificationReceiver", "Showing Notification about missing workouts. Missing days: " + daysWithoutTrainingValue);
        // The extra is the day count as text, e.g. "5", substituted into the format resource; a
        // missing extra is passed on as null.
        String textTitle = context.getString(R.string.days_without_training_format, daysWithoutTrainingValue);
        String textContent = getRandomMessage(context);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent mainIntent = new Intent(context, MainActivity.class);
        PendingIntent mainClickEvent = PendingIntent.getActivity(context, 0, mainIntent, 0);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "Reminders")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(largeIcon)
                .setContentTitle(textTitle)
                .setContentText(textContent)
                .setSound(notificationSound)
                .setAutoCancel(true)
                .setContentIntent(mainClickEvent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 0 makes a new reminder replace the one already shown under that id
        // instead of stacking; RestIsOverReceiver posts under the same id.
        notificationManager.notify(0, notification.build());
    }

    private String getRandomMessage(Context context) {
        // nextInt(size) returns 0 to 6 for the seven ids, so every index is valid.
        int index = random.nextInt(messageIds.size());
        Integer messageId = messageIds.get(index);
        return context.getString(messageId);
    }

}
