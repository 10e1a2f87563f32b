/*
 * Null-safe emptiness checks and element-by-element conversions between long[] and Long[].
 */
package ru.evrivia.myfitness.utils.collections;

import android.support.annotation.Nullable;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A null collection counts as empty, so isNotEmpty(null) is false.
     */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static Long[] toObjectArray(long[] array) {
        Long[] result = new Long[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static long[] toPrimitiveArray(Long[] array) {
        long[] result = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            // Auto-unboxing throws NullPointerException on a null element; an empty array yields
            // an empty result.
            result[i] = array[i];
        }
        return result;
    }
}
