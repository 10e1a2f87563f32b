/*
 * A generic supplier whose get may return null; out lets a provider of a subtype serve where a
 * supertype provider is expected.
 */
package ru.evrivia.myfitness.di

interface Provider<out T> {
    fun get(): T?
}
