/*
 * Wraps RxJava schedulers for main-thread, computation and I/O work; RxSchedulers.applySchedulers
 * takes its io and main-thread schedulers from here.
 */
package ru.evrivia.myfitness.utils.rx

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object AppSchedulers {
    fun mainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun computationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }
}
