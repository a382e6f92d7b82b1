package colors

/** The palette under the name some screens use; it is palette.TicketColors. */
typealias AppColors = palette.TicketColors
