package ru.evrivia.myfitness.utils;

import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Long date with the weekday in the current locale, e.g. "Thursday, 17 December 2026".
     */
    @NonNull
    public static String toWorkoutRecordFormat(@NonNull Date date) {
        return new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(date);
    }
}
