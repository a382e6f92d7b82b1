package app.ui

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import ui.radio.RadioButtonItem

/** The radio button of a row: selected and enabled as item says; a tap calls onClick. */
@Composable
fun RadioButtonItem(item: RadioButtonItem, onClick: () -> Unit) {
    RadioButton(selected = item.selected, onClick = onClick, enabled = item.enabled)
}
