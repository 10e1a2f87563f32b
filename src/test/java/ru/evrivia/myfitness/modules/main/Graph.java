package ru.evrivia.myfitness.modules.main;

import javax.inject.Provider;

import org.robolectric.util.ReflectionHelpers;

import ru.evrivia.myfitness.di.AppComponentHolder;

/** Reads an object the started app's Dagger graph provides (DaggerAppComponent's provider field). */
public final class Graph {
    private Graph() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T provided(String providerField) {
        Object component = AppComponentHolder.getInstance().getComponent();
        return ((Provider<T>) ReflectionHelpers.getField(component, providerField)).get();
    }
}
