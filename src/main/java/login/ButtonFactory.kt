/*
 * Draws the identification-card button through OutlinedActionButton.show. showButton folds changed
 * and several per-argument checks into dirty. It then either keeps modifier, typography and colors
 * as given or resolves them against the theme, with k2.n_2.a as the fallback modifier.
 * isNfcSelected chooses both the outline color and the content color handed to a kind 1
 * CardButtonContent, which forms the button body. Finally the resolved values, not the raw
 * arguments, are passed to y0_2 on the scope returned by composer.s().
 */
package login

import androidx.compose.foundation.layout.m1_2
import androidx.compose.material.c4_2
import androidx.compose.material3.y0_2
import buttons.ButtonColors
import com.jalverex.feverpartners.R
import components.OutlinedActionButton
import app.ui.ThemeColors
import palette.TicketColors
import r2.l1_2
import r2.z_2
import app.font.FeverTypography
import theme.ThemeLocals

abstract class ButtonFactory {

    companion object {
        @JvmStatic
        fun showButton(
            modifier: k2.q_2?,
            config: FeverTypography?,
            colors: ButtonColors?,
            text: String,
            isNfcSelected: Boolean,
            onClick: () -> Unit,
            composerParam: androidx.compose.runtime.o_2?,
            changed: Int
        ) {
            // composerParam must be a non-null runtime.q_2; the unchecked cast throws otherwise.
            val composer = composerParam as androidx.compose.runtime.q_2
            composer.a0(1099706773)
            // Change flags for each parameter
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = changed or 0x16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            // Each check below sets one of two adjacent bits per argument, the higher one when the
            // composer call returns true: text gives 2048 or 1024, the icon resource 16384 or
            // 8192, isNfcSelected 131072 or 65536, and onClick 1048576 or 524288.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.f(text)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.d(R.drawable.ic_identification_card)) 16384 else 8192
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or if (composer.g(isNfcSelected)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (composer.h(onClick)) 1048576 else 524288
            }
            val resolvedTypography: FeverTypography?
            val resolvedColors: ButtonColors?
            val resolvedModifier: k2.q_2?
            if (composer.P(dirty and 1, (dirty and 0x92493) != 599186)) {
                composer.U()
                val typography: FeverTypography?
                val mask: Int
                // Default values are only resolved when the caller did not provide them
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.S()
                    typography = config
                    resolvedColors = colors
                    mask = dirty and 0x3f0.inv()
                    resolvedModifier = modifier
                } else {
                    // The theme typography and default colors are looked up even when config or
                    // colors are non-null. The elvis keeps a caller value and falls back to the
                    // theme value only for null.
                    typography = (composer.j(
                        ThemeLocals.localTypography(composer.j(c4_2.a) as t3.j1_2)
                    ) as FeverTypography).let { config ?: it }
                    resolvedColors = ThemeColors.defaultButtonColors(composer).let { colors ?: it }
                    mask = dirty and 0x3f0.inv()
                    resolvedModifier = modifier ?: k2.n_2.a
                }
                composer.r()
                val btnColor: Long
                if (isNfcSelected) {
                    composer.Y(256265183)
                    composer.j(ThemeLocals.localColors) as TicketColors
                    btnColor = TicketColors.selectedOutline.value.toLong()
                    composer.q(false)
                } else {
                    composer.Y(256265922)
                    composer.q(false)
                    // On the path that keeps caller values, resolvedColors is the raw colors
                    // argument, so it must be non-null there or this !! throws.
                    btnColor = resolvedColors!!.outline
                }
                val color = if (isNfcSelected) {
                    resolvedColors!!.accent
                } else {
                    resolvedColors!!.content
                }
                val buttonModifier = m1_2.d(resolvedModifier!!, 48).then(m1_2.a)
                val border = e1.u_2(
                    1,
                    l1_2(btnColor, null),
                    null
                )
                val shape = o1.f_2.a(
                    64
                )
                resolvedTypography = typography
                OutlinedActionButton.show(
                    onClick,
                    buttonModifier,
                    true,
                    shape,
                    border,
                    androidx.compose.material.n_2.a(
                        z_2.d,
                        resolvedColors.accent,
                        resolvedColors.disabled,
                        composer,
                        6,
                        8
                    ),
                    androidx.compose.foundation.layout.b_2.b(
                        16,
                        0
                    ),
                    h2.e_2.e(
                        -1436506781,
                        CardButtonContent(color, typography, text, 1),
                        composer
                    ),
                    composer,
                    ((mask shr 18) and 0xe) or 0x36000180,
                    24
                )
            } else {
                composer.S()
                resolvedModifier = modifier
                resolvedTypography = config
                resolvedColors = colors
            }
            val scope = composer.s()
            if (scope != null) {
                // y0_2 receives the resolved modifier, typography and colors together with the
                // original changed value, not dirty.
                scope.d = y0_2(resolvedModifier, resolvedTypography, resolvedColors, text, isNfcSelected, onClick, changed)
            }
        }
    }

}
