/*
 * Formats a span in milliseconds as zero-padded hours, minutes and seconds.
 */
package ru.evrivia.myfitness.utils;

import android.support.annotation.NonNull;

public final class DurationFormatter {

    @NonNull
    public static String formatDurationBetween(long fromMillis, long toMillis) {
        long duration = toMillis - fromMillis;
        return formatDuration(duration);
    }

    @NonNull
    public static String formatDuration(long duration) {
        // Example: 3,725,000 ms is 3725 s, giving 62 minutes (2 within the hour), 1 hour and 5
        // seconds, so "01:02:05"; hours do not wrap at 24.
        final int seconds = (int) (duration / 1000) % 60;
        final int minutes = (int) (duration / 1000) / 60;
        final int hours = ((int) (duration / 1000) / 60) / 60;
        final int minutesInHour = minutes % 60;
        return String.format("%02d:%02d:%02d", hours, minutesInHour, seconds);
    }

}
