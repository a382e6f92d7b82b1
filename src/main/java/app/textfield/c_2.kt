/*
 * Provides two composable functions that share the state m_2. b lays out content inside a node
 * and, when enabled, attaches a tap handler that writes the tapped position into state.a. a then
 * reads that value and, when it holds a position, shows o_2.c anchored there through a cached i_2
 * provider. Both functions compute per-parameter change bits from changed before doing any work,
 * and each registers a restart lambda on the current scope so recomposition replays it with the
 * original arguments.
 */
@file:JvmName("c_2")

package app.textfield

import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material.k1_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.input.pointer.n0_2

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2

import app.ui.ie_2

import k2.q_2
import k2.r_2

fun a(
    state: m_2,
    onDismiss: () -> Unit,
    modifier: q_2?,
    gestures: androidx.compose.foundation.gestures.j_2,
    composer: androidx.compose.runtime.o_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.q_2
    composerImpl.a0(645832757)
    // Each parameter has a two-bit slot in changed. When the caller left that slot zero, f
    // compares the argument and gives 4 for changed or 2 for unchanged; with changed = 0 and a new
    // state, dirty becomes 4.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(state)) 4 else 2) or changed
    } else {
        changed
    }
    // onDismiss uses slot 0x30 (32 or 16), and the modifier slot 0x180 is forced on, so modifier
    // is never compared.
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(onDismiss)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composerImpl.h(gestures)) 2048 else 1024)
    }
    var resultModifier = modifier
    // P receives bit 0 and whether the masked slot bits differ from 1170; when it returns false, S
    // skips the body.
    if (composerImpl.P(flags and 1, (flags and 0x493) != 1170)) {
        val value = state.a.value
        // Nothing is shown unless the state holds an open position
        if (value !is m_2.a_2.a_3) {
            // This early return registers v_2 rather than k1_2, so its restart lambda carries no
            // modifier.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = v_2(state, onDismiss, gestures, changed)
                return
            }
            return
        }
        // The provider is cached in the slot table and rebuilt only when value changed or the slot
        // still holds the empty marker n_2.a.
        val valueChanged = composerImpl.f(value)
        var positionProvider = composerImpl.K()
        if (valueChanged || positionProvider === androidx.compose.runtime.n_2.a) {
            positionProvider = i_2(ie_2.b(value.a))
            composerImpl.j0(positionProvider)
        }
        // The mask 0x1ff0 passes the onDismiss, modifier and gestures slots on to o_2.c.
        o_2.c(positionProvider as i_2, onDismiss, gestures, composerImpl, flags and 0x1ff0)
        resultModifier = k2.n_2.a
    } else {
        composerImpl.S()
    }
    val restartModifier = resultModifier
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = k1_2(state, onDismiss, restartModifier, gestures, changed)
    }
}

@Suppress("UNCHECKED_CAST")
fun b(
    state: m_2,
    onDismiss: () -> Unit,
    gestures: androidx.compose.foundation.gestures.j_2,
    modifier: q_2,
    enabled: Boolean,
    onOpen: () -> Unit,
    content: h2.d_2,
    composer: androidx.compose.runtime.o_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.q_2
    composerImpl.a0(1969259374)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
    }
    // The slots are state 0x6, onDismiss 0x30, gestures 0x180, modifier 0xc00 (forced, never
    // compared), enabled 0x6000, onOpen 0x30000 and content 0x180000.
    var flags = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(gestures)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composerImpl.g(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (composerImpl.h(onOpen)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        flags = flags or (if (composerImpl.h(content)) 1048576 else 524288)
    }
    val resultModifier: q_2
    if (composerImpl.P(flags and 1, (0x92493 and flags) != 599186)) {
        resultModifier = k2.n_2.a
        val gestureModifier: q_2
        // The open gesture is only attached while enabled
        if (enabled) {
            composerImpl.Y(1021907653)
            // The handler is rebuilt when the state slot reads 4 or the onOpen slot reads 131072,
            // meaning that argument changed, or when no handler is cached yet.
            val invalid = ((flags and 0xe) == 4) or ((0x70000 and flags) == 131072)
            var handler = composerImpl.K()
            if (invalid || handler === androidx.compose.runtime.n_2.a) {
                handler = TextFieldTapHandler(onOpen, state)
                composerImpl.j0(handler)
            }
            val tapHandler = handler as (q2.e_2) -> Unit
            val pointerHandler = f_2(0, tapHandler)
            gestureModifier = n0_2.a(resultModifier, h.a, pointerHandler)
            composerImpl.q(false)
        } else {
            composerImpl.Y(1022064513)
            composerImpl.q(false)
            gestureModifier = resultModifier
        }
        // Children are measured with the policy from p_2.d over k2.c_2.b, and the node is then
        // built in the same slot order as in TextFieldCursorContent.
        val measurePolicy = p_2.d(k2.c_2.b, true)
        val hash = z_2.h(composerImpl)
        val locals = composerImpl.l()
        val materialized = r_2.c(composerImpl, gestureModifier)
        val factory = i3.j_2.b
        if (composerImpl.a == null) {
            z_2.j()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.R) {
            composerImpl.k(factory)
        } else {
            composerImpl.m0()
        }
        z_2.n(composerImpl, i3.j_2.f, measurePolicy)
        z_2.n(composerImpl, i3.j_2.e, locals)
        val setHash = i3.j_2.i
        if (composerImpl.R || composerImpl.K() != hash) {
            w1_2.u(hash, composerImpl, hash, setHash)
        }
        z_2.n(composerImpl, i3.j_2.c, materialized)
        // Shifting right by 18 moves the content slot down to bits 1 and 2, so a content value of
        // 1048576 arrives as 4.
        content.invoke(composerImpl, flags shr 18 and 0xe)
        // shl 3 moves the gestures slot from 0x180 to 0xc00, the slot a reads for gestures, while
        // the 0x7e mask keeps state and onDismiss in place; a gestures value of 256 becomes 2048.
        a(state, onDismiss, null, gestures, composerImpl, ((flags shl 3) and 0x1c00) or (flags and 0x7e))
        composerImpl.q(true)
    } else {
        composerImpl.S()
        // A skipped call keeps the caller's modifier for the restart lambda.
        resultModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The original changed value, not the computed flags, is stored, so the replay recomputes
        // its own slots.
        scope.d = TextFieldCursorContent(state, onDismiss, gestures, resultModifier, enabled, onOpen, content, changed)
    }
}
