package palette

/** The palette under the name some screens use; it is [TicketColors]. */
typealias AppColors = TicketColors
