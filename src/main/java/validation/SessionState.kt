package validation

import app.booking.model.Code

/** A running count of processed codes and the codes gathered so far. */
data class SessionState(
    val counter: Int,
    val codes: List<Code>,
)
