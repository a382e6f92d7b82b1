package ui.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A thin line between list rows. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, color: Color) = Divider(modifier = modifier, color = color)
