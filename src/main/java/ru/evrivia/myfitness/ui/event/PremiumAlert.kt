/*
 * A singleton UI event holding string resource ids for the premium content alert.
 */
package ru.evrivia.myfitness.ui.event

import ru.evrivia.myfitness.R

object PremiumAlert : UiEvent {
    private val titleRes = R.string.alert_title_premium_content
    private val messageRes = R.string.alert_message_premium_functions
}
