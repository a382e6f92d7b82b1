package app.ui

import androidx.compose.ui.graphics.Color

/** Colours of the login text fields: field, typed text, label and hint, border while focused. */
data class AppTextFieldColors(
    val containerColor: Color,
    val contentColor: Color,
    val supportingContentColor: Color,
    val focusedBorderColor: Color,
)
