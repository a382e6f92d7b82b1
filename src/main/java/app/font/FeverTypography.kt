package app.font

/** The typography under the name some screens use; it is [AppTypography]. */
typealias FeverTypography = AppTypography
