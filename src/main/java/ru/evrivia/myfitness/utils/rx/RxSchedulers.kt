package ru.evrivia.myfitness.utils.rx

import rx.Scheduler
import rx.Single

/**
 * Groups main, IO and computation schedulers into one value.
 */
data class RxSchedulers(val mainScheduler: Scheduler, val ioScheduler: Scheduler, val computationScheduler: Scheduler) {

    companion object {
        /**
         * Subscribes on the io scheduler and delivers the result on the main thread.
         */
        fun <T> applySchedulers(): Single.Transformer<T, T> = Single.Transformer {
            it.subscribeOn(AppSchedulers.ioScheduler()).observeOn(AppSchedulers.mainThreadScheduler())
        }
    }
}
