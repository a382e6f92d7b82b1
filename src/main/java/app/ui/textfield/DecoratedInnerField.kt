/*
 * Function object taking three arguments: an inner field lambda, a composer and a change mask.
 * Unless the composer's P check says otherwise, it forwards its twelve stored properties and that
 * lambda to h3_2.a.a, and every call returns u_2.a.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.d1_2
import androidx.compose.material.f0_2
import androidx.compose.material.h3_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import gq.p_2
import gq.q_2
import h1.j_2
import sp.u_2
import y3.t0_2

// Decoration box content: wraps the inner text field with the Material text field decoration.
class DecoratedInnerField(
    val value: String,
    val enabled: Boolean,
    val singleLine: Boolean,
    val textStyle: t0_2,
    val interactionSource: j_2,
    val isError: Boolean,
    val leadingIcon: p_2<Any?, Any?, Any?>?,
    val trailingIcon: p_2<Any?, Any?, Any?>?,
    val label: p_2<Any?, Any?, Any?>?,
    val placeholder: p_2<Any?, Any?, Any?>?,
    val colors: f0_2,
    val contentPadding: d1_2
) : q_2<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val innerTextField = o as p_2<Any?, Any?, Any?>
        val composer = o1 as o_2
        var changed = o2 as Int
        // When the mask's 0x6 slot is empty, h is asked about innerTextField, and the slot gets 4
        // if h returns true or 2 if it returns false.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.q_2).h(innerTextField)) 4 else 2)
        }
        // Masking with 0x13 keeps bits 0, 1 and 4. For example, changed = 18 matches and goes to
        // S, while 4 or 20 reach h3_2.a.a.
        val shouldCompose = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val composerImpl = composer as androidx.compose.runtime.q_2
        if (composerImpl.P(forceFlag, shouldCompose)) {
            val traceMarker = t_2.a
            h3_2.a.a(
                value, innerTextField, enabled, singleLine, textStyle, interactionSource, isError, leadingIcon,
                trailingIcon, label, placeholder, colors, contentPadding, composerImpl,
                (changed shl 3) and 0x70
            )
        } else {
            composerImpl.S()
        }
        return u_2.a
    }
}
