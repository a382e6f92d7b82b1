package ui.radio

/** The radio-button row of an option (selected, text) under the name the warning state uses. */
typealias SelectionState = RadioButtonItem
