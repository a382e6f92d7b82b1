package app.theme

/** The app theme under the name some screens use; it is app.font.FeverPartnersTheme. */
typealias AppTheme = app.font.FeverPartnersTheme
