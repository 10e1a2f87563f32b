package ru.evrivia.myfitness.callback

interface Attachable<T> : Detachable {

    @Suppress("UNCHECKED_CAST")
    override fun detach() {
        // Detaching reaches implementers as bindView with a null value.
        bindView(null as T)
    }

    fun bindView(value: T)
    fun attach(value: T) {
        bindView(value)
    }
}
