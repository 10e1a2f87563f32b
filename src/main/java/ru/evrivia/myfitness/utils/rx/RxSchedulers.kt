package ru.evrivia.myfitness.utils.rx

import rx.Scheduler

/**
 * Groups main, IO and computation schedulers into one value.
 */
data class RxSchedulers(val main: Scheduler, val io: Scheduler, val computation: Scheduler)
