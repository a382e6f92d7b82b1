/*
 * Renders one of three pieces of Compose content through a single three-argument function object,
 * chosen by kind: an optional title followed by caller content, a label in the button text style,
 * or a pass holder photo. Payload holds a different type for each kind. invoke casts the payload,
 * composer and changed flags without checks, so a mismatched argument throws ClassCastException.
 * The scope argument is never read.
 */
package app.compose

import androidx.compose.foundation.layout.m1_2
import androidx.compose.material.c4_2
import app.font.AppTypography
import app.font.provideTypography
import e4.x_2
import palette.TicketColors
import r2.z_2
import t3.j1_2
import ui.listing.ValidationComposables

/**
 * Composable content shared by the bottom sheet, the outlined button and the list item;
 * [kind] selects which one is rendered.
 */
internal class ComposableSlot(
    private val label: String?,
    private val kind: Int,
    private val payload: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always supplies a non-null label and the text-button kind, which matches the label!!
     * dereference in that branch.
     */
    constructor(typography: AppTypography, label: String) : this(label, KIND_TEXT_BUTTON, typography)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            KIND_BOTTOM_SHEET -> {
                @Suppress("UNCHECKED_CAST")
                val content = payload as (Any?, Int) -> Any?
                val changedFlags = changed as Int
                val q = composer as androidx.compose.runtime.q_2
                // The same flag test appears in all three branches: for changed = 16, (16 and
                // 0x11) is 16, so the second argument is false and changedFlags and 1 is 0.
                if (q.P(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val str = this.label
                    // A null label skips the title entirely, but the caller content below still
                    // runs.
                    if (str == null) {
                        q.Y(-1003625664)
                    } else {
                        q.Y(-1003625663)
                        val modifier = androidx.compose.foundation.layout.b_2.s(m1_2.a, 0f, 0f, 0f, 16f, 7)
                        val textStyle = (q.j(provideTypography(q.j(c4_2.a) as j1_2)) as AppTypography).titleStyle
                        c4_2.b(str, modifier, 0L, 0L, null, 0L, x_2(x_2.e), 0L, 0, false, 0, 0, null, textStyle, q, 48, 0, 65020)
                    }
                    // Runs for both label cases, after whichever q.Y call was taken and before the
                    // content is invoked.
                    q.q(false)
                    content.invoke(q, 0)
                } else {
                    q.S()
                }
                return Unit
            }
            KIND_TEXT_BUTTON -> {
                val typography = payload as AppTypography
                val changedFlags = changed as Int
                val q = composer as androidx.compose.runtime.q_2
                if (q.P(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val textStyle = typography.buttonStyle
                    c4_2.b(label!!, null, z_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, q, 384, 0, 65530)
                } else {
                    q.S()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here and needs a TicketColors payload, and the
                // label passed on may be null.
                val colors = payload as TicketColors
                val changedFlags = changed as Int
                val q = composer as androidx.compose.runtime.q_2
                if (q.P(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    ValidationComposables.PassHolderPhoto(label, colors, q, 0)
                } else {
                    q.S()
                }
                return Unit
            }
        }
    }

    private companion object {
        const val KIND_BOTTOM_SHEET = 0
        const val KIND_TEXT_BUTTON = 1
    }
}
