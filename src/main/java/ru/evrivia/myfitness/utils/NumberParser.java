/*
 * Lenient conversions between text and numbers that do not throw on bad input. The Integer and
 * Float parsers return null for missing or unparseable text, parseLong and parseDouble return 0
 * instead, and the to-string helpers turn null into an empty string. The CharSequence overloads
 * convert to String and reuse the String versions.
 */
package ru.evrivia.myfitness.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

public final class NumberParser {

    @Nullable
    public static Integer parseInteger(@Nullable String value) {
        // null and "" give null; text like "12a", " 5" or a value past the int range fails in
        // valueOf and also gives null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nullable
    public static Integer parseInteger(@Nullable CharSequence value) {
        if (value != null) {
            // Lets callers pass text straight from a widget, e.g. an EditText's getText().
            return parseInteger(value.toString());
        } else {
            return null;
        }
    }

    public static String integerToString(@Nullable Integer value) {
        if (value != null) {
            return value.toString();
        }
        return "";
    }

    public static String longToString(@Nullable Long value) {
        if (value != null) {
            return value.toString();
        }
        return "";
    }

    public static long parseLong(@Nullable String value) {
        // A failed parse returns 0 just like the text "0" does, so callers cannot tell them apart.
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static double parseDouble(@Nullable String value) {
        // Only null is checked here; an empty string fails in valueOf and returns 0 through the
        // catch, while surrounding whitespace such as " 2.5" is accepted.
        if (value == null) {
            return 0;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Nullable
    public static Float parseFloat(@Nullable String value) {
        // An empty string fails in valueOf, so it ends up as null through the catch.
        if (value == null) {
            return null;
        }
        try {
            return Float.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nullable
    public static Float parseFloat(@Nullable CharSequence value) {
        if (value != null) {
            return parseFloat(value.toString());
        } else {
            return null;
        }
    }
}
