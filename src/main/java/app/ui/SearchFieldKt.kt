@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.internal.ChildSemanticsNodeElement
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * Clickable icon container using the default icon button colors and shape.
 *
 * @param onClick Called when the container is clicked.
 * @param modifier Modifiers for the container.
 * @param enabled Whether the container reacts to clicks.
 * @param colors Colors for the container and its content.
 * @param shape Shape used to clip the container and draw its background.
 * @param content The icon shown inside the container.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun SearchField(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    shape: Shape = IconButtonDefaults.standardShape,
    content: @Composable () -> Unit,
) {
    // Defaults are resolved here so the content composable always receives explicit values.
    SearchFieldContent(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = colors,
        content = content,
    )
}

/**
 * Draws the clipped, clickable container and tints [content] with the enabled or
 * disabled content color.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun SearchFieldContent(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    colors: IconButtonColors,
    content: @Composable () -> Unit,
) {
    // Remembered so pressed and ripple state survive recomposition instead of starting over with a
    // new source.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters: the minimum interactive modifier keeps the touch target at least the minimum
    // size while the drawn container is the small size, and clipping before background and
    // clickable keeps the fill and ripple inside the shape.
    val finalModifier = modifier
        .then(MinimumInteractiveModifier)
        .size(IconButtonDefaults.smallContainerSize())
        .clip(shape)
        .background(
            color = if (enabled) colors.containerColor else colors.disabledContainerColor,
            shape = shape,
        )
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )
        .then(ChildSemanticsNodeElement {})
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The disabled color applies whenever enabled is false, matching the background choice
        // above.
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        // Content reading LocalContentColor, such as icons, picks up this tint without being
        // passed a color.
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}
