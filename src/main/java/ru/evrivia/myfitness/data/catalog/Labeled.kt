package ru.evrivia.myfitness.data.catalog

/** Enum-значения каталога, привязанные к строке ресурсов. */
interface Labeled {
    /**
     * Resource id of the display name; every catalog enum returns its private nameRes here.
     */
    val labelRes: Int
}
