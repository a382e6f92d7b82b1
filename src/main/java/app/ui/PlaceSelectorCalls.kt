package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MenuDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import app.font.FeverTypography
import h2.loweredAs

/**
 * The place selector's header pieces as lowered callers (activitytasks.ContentLambda 5 and its last
 * kind, ComposeLambda's last kind) call them, with the composer and change flags: the search section
 * is the header's menu (PlaceSelectorMenu), the menu's item a DropdownMenuItem. Null and false stand
 * for the defaults the lowered call leaves out.
 */
object PlaceSelectorContentKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SearchSection(onMenuItemClick: () -> Unit, typography: FeverTypography, modifier: Modifier?, composer: Composer, changed: Int) {
        callComposable(composer) { PlaceSelectorMenu(onMenuItemClick, typography, modifier ?: Modifier) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconButtonItem(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            DropdownMenuItem(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
                interactionSource = interactionSource,
                content = loweredAs(h2.loweredSlot(content)),
            )
        }
    }
}
