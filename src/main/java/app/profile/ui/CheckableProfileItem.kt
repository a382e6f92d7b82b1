/*
 * Pairs a Profile with a RadioButtonItem so that both travel as one value.
 */
package app.profile.ui

import app.booking.model.Profile
import ui.radio.RadioButtonItem

data class CheckableProfileItem(
    val profile: Profile,
    val radioButtonItem: RadioButtonItem,
)
