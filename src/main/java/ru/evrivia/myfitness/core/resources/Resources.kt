/*
 * Resolves a Labeled item's display name by looking up its label string resource.
 */
package ru.evrivia.myfitness.core.resources

import ru.evrivia.myfitness.data.catalog.Labeled

fun ResourceProvider.getLocalizedName(hasName: Labeled): String {
    return getString(hasName.labelRes)
}
