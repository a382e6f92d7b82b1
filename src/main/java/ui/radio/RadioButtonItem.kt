/*
 * Immutable state of one radio option; enabled defaults to true.
 */
package ui.radio

data class RadioButtonItem(
    val selected: Boolean,
    val text: String,
    val enabled: Boolean = true,
)
