/*
 * Sealed root type that every main screen statistic row shown here extends.
 */
package ru.evrivia.myfitness.modules.main.model

sealed class StatisticItem
