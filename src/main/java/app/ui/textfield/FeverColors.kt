package app.ui.textfield

/** The palette under the name the button screens use; it is palette.TicketColors. */
typealias FeverColors = palette.TicketColors
