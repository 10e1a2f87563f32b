package ru.evrivia.myfitness.ui

import android.support.v4.app.Fragment
import ru.evrivia.myfitness.dagger.application.HasComponent

fun <T> Fragment.getComponent(componentClass: Class<T>): T {
    // The host activity must implement HasComponent, or this cast throws ClassCastException.
    return componentClass.cast((activity as HasComponent<*>).get())
}
