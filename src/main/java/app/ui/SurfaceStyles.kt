package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ln

/**
 * A surface with elevation.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param shape Defines the surface's shape.
 * @param bgColor The background color. Use [Color.Transparent] to have no color.
 * @param contentColor The preferred content color provided by this Surface to its children.
 * @param elevation The elevation of the surface, added to the current absolute elevation.
 * @param content The content to be displayed inside the surface.
 */
@Composable
fun SurfaceWithElevation(
    modifier: Modifier,
    shape: Shape = RectangleShape,
    bgColor: Color,
    contentColor: Color,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Elevation accumulates: children see the parent's absolute elevation plus this one, and the
    // tint uses that sum.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation,
    ) {
        // propagateMinConstraints makes the content at least as large as the surface's minimum
        // size.
        Box(
            modifier = modifier
                .borderModifier(
                    shape,
                    elevatedColor(bgColor, LocalElevationOverlay.current, absoluteElevation),
                    null,
                    elevation
                ),
            propagateMinConstraints = true,
        ) {
            content()
        }
    }
}

@Composable
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: Shape,
    bgColor: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    elevation: Dp,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) {
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteElevation provides absoluteElevation,
    ) {
        // Clickable comes after the clip, so its indication stays inside the shape.
        Box(
            modifier = modifier
                .borderModifier(
                    shape,
                    elevatedColor(bgColor, LocalElevationOverlay.current, absoluteElevation),
                    border,
                    elevation
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClick = onClick
                ),
            propagateMinConstraints = true,
        ) {
            content()
        }
    }
}

/**
 * Order matters: the shadow is drawn unclipped outside the shape, then border and background, and
 * clipping comes last so content is cut to the shape but the shadow is not. The shadow uses only
 * this surface's own elevation.
 */
fun Modifier.borderModifier(shape: Shape, bgColor: Color, border: BorderStroke?, elevation: Dp): Modifier {
    val shadowed = shadow(elevation, shape, clip = false)

    val bordered = shadowed.then(border?.let { Modifier.border(it, shape) } ?: Modifier)
    return bordered.background(bgColor, shape).clip(shape)
}

@Composable
fun elevatedColor(
    color: Color,
    elevationOverlay: ElevationOverlay?,
    elevation: Dp
): Color {
    var color = color
    // Only the theme's surface color is tinted, and only when an overlay is provided; any other
    // color is returned unchanged.
    if (color == MaterialTheme.colors.surface && elevationOverlay != null) {
        val colors = MaterialTheme.colors
        // On dark surfaces, tint with the content color more strongly the higher the elevation.
        if (elevation > 0.dp && !colors.isLight) {
            // Example: 1.dp gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051; 8.dp gives (ln 9 × 4.5 + 2) /
            // 100 ≈ 0.119.
            val alpha = (ln(elevation.value + 1) * 4.5f + 2f) / 100f
            color = contentColorFor(color).copy(alpha = alpha).compositeOver(color)
        }
    }
    return color
}
