package datetime

import app.datetime.DateFormatter

/** The date shown with date and time (medium style), as the ticket rows show expiry dates. */
fun formatDateTime(date: DateFormatter): String = DateFormatter.formatDateTime(0, date)
