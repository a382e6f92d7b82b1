package app.compose2

import app.booking.model.Code

/** A pending code's row title: the code itself. */
val Code.title: String
    get() = validationCode

/** A pending code's row subtitle: the plan it is for. */
val Code.subtitle: String
    get() = planName
