package font

/** The typography under the name some screens use; it is app.font.AppTypography. */
typealias AppTypography = app.font.AppTypography
