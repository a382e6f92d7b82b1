package app.checkout.screen

/** The card style the login error banner (ContentLambda 4) passes to ValidationTypeCard. */
typealias Type = app.ui.ValidationCardState
