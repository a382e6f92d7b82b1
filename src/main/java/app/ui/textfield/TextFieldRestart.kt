/*
 * Holds every argument of one lowered TextField call so the composer can run that same call again
 * when its scope recomposes. The object itself is the function kept for the scope: invoke receives
 * the composer and a flags value, then forwards all stored fields unchanged together with the
 * stored change masks and default mask.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.d1_2
import androidx.compose.material.f0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z_2
import app.font.AppTypography
import gq.a_2
import gq.l_2
import gq.p_2
import h1.j_2
import k2.q_2
import p1.w0_2
import p1.x0_2
import palette.TicketColors
import r2.i1_2
import t3.j1_2
import y3.t0_2

/** Restart lambda of [TextField]: calls it again with the resolved arguments and the same masks. */
class TextFieldRestart(
    private val value: String,
    private val onValueChange: l_2<Any?, Any?>,
    private val modifier: q_2?,
    private val onFocused: a_2<Any?>?,
    private val onUnfocused: a_2<Any?>?,
    private val enabled: Boolean,
    private val textStyle: j1_2?,
    private val label: p_2<Any?, Any?, Any?>?,
    private val placeholder: p_2<Any?, Any?, Any?>?,
    private val leadingIcon: p_2<Any?, Any?, Any?>?,
    private val trailingIcon: p_2<Any?, Any?, Any?>?,
    private val isError: Boolean,
    private val errorText: String?,
    private val visualTransformation: t0_2?,
    private val keyboardOptions: x0_2?,
    private val keyboardActions: w0_2?,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val interactionSource: j_2?,
    private val colors: f0_2?,
    private val palette: TicketColors?,
    private val typography: AppTypography?,
    private val shape: i1_2?,
    private val contentPadding: d1_2?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The flags argument is not read; the change masks captured at construction are used instead.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The lowest bit of the first change mask is forced to 1 before it passes through z_2.q,
        // while changed1 passes through as stored and defaults goes unchanged, so defaulted
        // parameters fall back as on the first call.
        TextField(
            value, onValueChange, modifier, onFocused, onUnfocused, enabled, textStyle, label, placeholder,
            leadingIcon, trailingIcon, isError, errorText, visualTransformation, keyboardOptions, keyboardActions,
            singleLine, maxLines, interactionSource, colors, palette, typography, shape, contentPadding,
            composer as o_2, z_2.q(changed or 1), z_2.q(changed1), defaults
        )
        // Returns Unit to fit the (Any?, Any?) -> Any? function type this class implements.
        return Unit
    }
}
