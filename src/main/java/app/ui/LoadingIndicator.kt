package app.ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The spinner shown while a list loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color) =
    CircularProgressIndicator(modifier = modifier, color = color)
