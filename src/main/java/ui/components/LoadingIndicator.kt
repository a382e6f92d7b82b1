package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The spinner under the name the organisation list uses; the one spinner is app.ui.LoadingIndicator. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color) = app.ui.LoadingIndicator(modifier, color)
