package app.compose3.settings

import ui.radio.RadioButtonItem

/** One option of a Toggle row: the value it stands for and its radio button. */
data class ItemHolder<T>(val value: T, val item: RadioButtonItem)
