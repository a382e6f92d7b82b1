package theme

/** The typography under the names some screens use; it is app.font.AppTypography. */
typealias AppTypography = app.font.AppTypography

typealias ThemeTypography = app.font.AppTypography
