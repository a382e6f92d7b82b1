package app.ui.textfield

/**
 * The text field colour set built by app.ui.ThemeColors.createColors: one packed Compose colour
 * long per slot, in the order createColors passes them. Its last slot is always null.
 */
class TextFieldColors(vararg val slots: Long?)
