package ru.evrivia.myfitness.modules.setup.container.validation

import rx.functions.Func0

// Adapts a Kotlin function to RxJava's Func0
internal class FunctionCallable<T>(private val function: () -> T) : Func0<T> {
    /**
     * collect calls this once per subscription, so each run starts from a new empty list.
     */
    override fun call(): T = function()
}
