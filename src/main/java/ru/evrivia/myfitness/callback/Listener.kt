package ru.evrivia.myfitness.callback

interface Listener<T> : Completable {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete() {
        // Completion reaches implementers as onNext with a null value.
        onNext(null as T)
    }

    fun onNext(value: T)
    fun onError(value: T) {
        onNext(value)
    }
}
