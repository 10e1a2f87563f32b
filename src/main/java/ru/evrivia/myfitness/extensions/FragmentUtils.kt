package ru.evrivia.myfitness.extensions

import android.support.v4.app.Fragment
import ru.evrivia.myfitness.di.Provider

fun <T> getComponent(fragment: Fragment, componentClass: Class<T>): T {
    // The host activity must implement Provider, or this cast throws ClassCastException.
    return componentClass.cast((fragment.activity as Provider<*>).get())
}
