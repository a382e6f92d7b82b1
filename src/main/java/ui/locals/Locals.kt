package ui.locals

import app.font.LocalTypography

/** app.font's colour local under the name screens read from this package. */
val LocalTicketColors = LocalTypography
