/*
 * Holds a code and its display name, which SystemRepositoryImpl fills from muscle groups.
 */
package ru.evrivia.myfitness.core.system

data class SystemDto(val code: String, val name: String)
