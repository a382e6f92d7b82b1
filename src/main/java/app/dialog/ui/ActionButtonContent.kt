/*
 * Packs six bodies into one Function3, chosen by the constructor index. Indices 0 to 3 are
 * composable contents: nothing, a close label, a continue label and a cancel label. They cast p2
 * to the composer and p3 to an Int, and they return UnitValue.INSTANCE. Index 4 and every other
 * index are measure blocks. They cast p1, p2 and p3 to MeasureScope, Measurable and Constraints
 * and return the result of layout. Each index must get its matching argument types, or the first
 * cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dialog.ui

import androidx.compose.material.c4_2 as TextKt
import androidx.compose.runtime.q_2 as ComposerImpl
import app.core.StringResources
import app.font.AppTypography
import app.font.LocalTicketColors
import app.font.provideTypography
import app.textfield.TextStyle
import com.jalverex.feverpartners.R
import constraints.Constraints
import constraints.ConstraintsKt
import lang.UnitValue
import measurement.MeasureScope
import measurement.Measurable
import palette.TicketColors
import spacing.PlacementBlock
import spacing.SpacingDefaults

class ActionButtonContent(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val paramComposer0 = p2 as ComposerImpl
                val intValue = p3 as Int
                // Empty content: only lets Compose skip the group
                if (!paramComposer0.P(intValue and 1, (intValue and 17) != 16)) {
                    paramComposer0.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Close button label in bodySmBold and textPrimary.
            1 -> {
                val paramComposer1 = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer1.P(intValue and 1, (intValue and 17) != 16)) {
                    val text = StringResources.stringResource(paramComposer1, R.string.button_close)
                    // Consumes LocalTextStyle, passes that style to provideTypography, consumes
                    // the returned local and casts it to AppTypography. The cast throws if that
                    // local holds anything else.
                    val textStyle = (paramComposer1.consume(provideTypography(paramComposer1.consume(TextKt.LocalTextStyle) as TextStyle)) as AppTypography).bodySmBold
                    paramComposer1.consume(LocalTicketColors)
                    TextKt.b(text, null, TicketColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, paramComposer1, 0, 0, 65530)
                } else {
                    paramComposer1.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Continue label in bodyBold and textAction. It goes through material3 c4_2.a, whose
            // argument list and trailing integer (131066) differ from those of TextKt.b.
            2 -> {
                val paramComposer2 = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer2.P(intValue and 1, (intValue and 17) != 16)) {
                    val text = StringResources.stringResource(paramComposer2, R.string.confirm_dialog__button_continue)
                    val textStyle = (paramComposer2.consume(provideTypography(paramComposer2.consume(TextKt.LocalTextStyle) as TextStyle)) as AppTypography).bodyBold
                    paramComposer2.consume(LocalTicketColors)
                    androidx.compose.material3.c4_2.a(text, null, TicketColors.textAction, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, paramComposer2, 0, 0, 131066)
                } else {
                    paramComposer2.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Cancel label with the same string, style and color as DialogAndListContent index 0,
            // drawn through material3 c4_2.a.
            3 -> {
                val paramComposer = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer.P(intValue and 1, (intValue and 17) != 16)) {
                    val text = StringResources.stringResource(paramComposer, R.string.logout_dialog__action_cancel)
                    val textStyle = (paramComposer.consume(provideTypography(paramComposer.consume(TextKt.LocalTextStyle) as TextStyle)) as AppTypography).bodyRegular
                    paramComposer.consume(LocalTicketColors)
                    androidx.compose.material3.c4_2.a(text, null, TicketColors.textAction, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, paramComposer, 0, 0, 131066)
                } else {
                    paramComposer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                // Measures wider by twice the inset and reports the width without it
                val receiver2 = p1 as MeasureScope
                val it2 = p2 as Measurable
                val constraints = p3 as Constraints
                // Example: an inset that rounds to 16 px gives extra 32, so a placeable measured
                // 300 px wide is reported as 268 px wide. The single 16 px inset goes to
                // PlacementBlock.
                val keyline = receiver2.roundToPx(SpacingDefaults.horizontalInset)
                val extra = keyline * 2
                // The doubled inset is passed as the first argument to ConstraintsKt.i, with zero
                // as the second and the raw incoming constraints value.
                val placeablePlaceable = it2.measure(ConstraintsKt.i(extra, 0, constraints.value))
                return receiver2.layout(placeablePlaceable.width - extra, placeablePlaceable.height, emptyMap(), PlacementBlock(keyline, 1, placeablePlaceable))
            }
            else -> {
                // Measures taller by twice the inset and reports the height without it
                val receiver3 = p1 as MeasureScope
                val it3 = p2 as Measurable
                val constraints2 = p3 as Constraints
                // Same steps on the other axis. A vertical inset of 8 px gives extra 16, so a 100
                // px tall placeable is reported as 84 px and the width passes through unchanged.
                // The doubled inset is the second argument to ConstraintsKt.i, and PlacementBlock
                // gets 0 here where index 4 passes 1.
                val keyline2 = receiver3.roundToPx(SpacingDefaults.verticalInset)
                val extra2 = keyline2 * 2
                val placeablePlaceable2 = it3.measure(ConstraintsKt.i(0, extra2, constraints2.value))
                return receiver3.layout(placeablePlaceable2.width, placeablePlaceable2.height - extra2, emptyMap(), PlacementBlock(keyline2, 0, placeablePlaceable2))
            }
        }
    }
}
