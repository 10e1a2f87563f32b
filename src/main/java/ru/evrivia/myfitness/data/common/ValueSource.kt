/*
 * Exposes one read-only value of type V; an implementation may compute it on each read.
 */
package ru.evrivia.myfitness.data.common

interface ValueSource<V> {
    val value: V
}
