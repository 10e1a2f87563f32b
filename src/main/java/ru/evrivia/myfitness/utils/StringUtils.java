/*
 * String helpers for null-or-empty checks and capitalizing each word.
 */
package ru.evrivia.myfitness.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(@Nullable String value) {
        return value == null || value.isEmpty();
    }

    public static String capitalizeWords(@NonNull String value) {
        // Splitting on single spaces leaves empty pieces for repeated spaces; they are skipped and
        // the trailing space is trimmed, so "hELLO  world" becomes "HELLO World" with only first
        // letters changed.
        final String[] values = value.split(" ");
        final StringBuilder builder = new StringBuilder();
        for (String w : values) {
            if (w.isEmpty()) {
                continue;
            }
            builder.append(Character.toUpperCase(w.charAt(0)));
            builder.append(w.substring(1));
            builder.append(" ");
        }
        return builder.toString().trim();
    }

}
