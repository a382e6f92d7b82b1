// Stands in for the constructor of androidx.compose.foundation.layout.LayoutWeightElement
// (foundation-layout 1.7.6, internal there), which lowered code builds directly: the weight modifier
// of a Row or Column child.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = LoweredLayout.weight(weight, fill)
