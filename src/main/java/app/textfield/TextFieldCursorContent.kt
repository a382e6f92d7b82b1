/*
 * Serves as a restartable composable body with two shapes chosen by the constructor. Type 0
 * replays b from c_2 with its saved arguments, while type 1 emits a layout node and then its
 * selection handles and cursor. Both constructors store their arguments in shared untyped fields,
 * which invoke casts back according to type. The changedFlags captured at construction are reused
 * on replay, and type 1 also consults the changed argument passed to invoke.
 */
package app.textfield

import androidx.compose.runtime.z_2

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2

import k2.q_2
import k2.r_2

import p1.h0_2
import p1.m0_2
import p1.z0_2

import t1.v0

import y3.c0_2
import y3.l0_2

class TextFieldCursorContent : (androidx.compose.runtime.o_2, Int) -> Unit {
    /**
     * 0 comes from the first constructor and 1 from the second; invoke treats any other value like
     * 1.
     */
    val type: Int
    val state: Any?
    val controller: Any?
    val input: Any?
    val layout: Any?
    val enabled: Boolean
    /**
     * Holds onOpen for type 0 and onUpdate for type 1. The other fields change meaning in the same
     * way: controller, for example, is onDismiss in one shape and the selection in the other.
     */
    val callback: Function<*>
    val content: Any?
    val changedFlags: Int

    constructor(
        state: m_2,
        onDismiss: () -> Unit,
        gestures: androidx.compose.foundation.gestures.j_2,
        modifier: q_2,
        enabled: Boolean,
        onOpen: () -> Unit,
        content: h2.d_2,
        changedFlags: Int
    ) {
        type = 0
        this.state = state
        controller = onDismiss
        input = gestures
        layout = modifier
        this.enabled = enabled
        callback = onOpen
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(
        scope: v0,
        selection: z0_2,
        enabled: Boolean,
        onUpdate: (Any?) -> Unit,
        textValue: l0_2,
        mapping: c0_2,
        density: g4.d_2,
        changedFlags: Int
    ) {
        type = 1
        state = scope
        controller = selection
        this.enabled = enabled
        callback = onUpdate
        input = textValue
        layout = mapping
        content = density
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.o_2, changed: Int) {
        when (type) {
            0 -> {
                // changedFlags is ORed with 1 before z_2.q, so the replayed call always sees bit 0
                // set.
                b(
                    state as m_2,
                    controller as () -> Unit,
                    input as androidx.compose.foundation.gestures.j_2,
                    layout as q_2,
                    enabled,
                    callback as () -> Unit,
                    content as h2.d_2,
                    composer,
                    z_2.q(changedFlags or 1)
                )
            }

            else -> {
                val scope = state as v0
                val selection = controller as z0_2
                val composerImpl = composer as androidx.compose.runtime.q_2
                // When P returns false, the whole node is skipped through S.
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = p1.u_2(
                        selection,
                        callback as (Any?) -> Unit,
                        input as l0_2,
                        layout as c0_2,
                        content as g4.d_2,
                        changedFlags
                    )
                    val hash = z_2.h(composerImpl)
                    val locals = composerImpl.l()
                    val materialized = r_2.c(composerImpl, k2.n_2.a)
                    val factory = i3.j_2.b
                    // When composerImpl.a is null, z_2.j runs and a NullPointerException ends the
                    // call.
                    if (composerImpl.a == null) {
                        z_2.j()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    // R chooses between creating a node with factory and reusing the current one
                    // through m0. The measure policy, locals and modifier are then written into
                    // slots f, e and c.
                    if (composerImpl.R) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    z_2.n(composerImpl, i3.j_2.f, measurePolicy)
                    z_2.n(composerImpl, i3.j_2.e, locals)
                    val setHash = i3.j_2.i
                    // The hash is written only when the node is first created or when the stored
                    // value differs.
                    if (composerImpl.R || composerImpl.K() != hash) {
                        w1_2.u(hash, composerImpl, hash, setHash)
                    }
                    z_2.n(composerImpl, i3.j_2.c, materialized)
                    composerImpl.q(true)

                    // Handles are shown only while there is a handle state and attached coordinates
                    var showHandles = true
                    if (selection.a() != m0_2.None && selection.c() != null) {
                        val coordinates = selection.c()!!
                        // Coordinates whose l() is false, or a disabled state, also hide the
                        // handles.
                        if (!coordinates.l() || !enabled) {
                            showHandles = false
                        }
                    } else {
                        showHandles = false
                    }
                    h0_2.d(scope, showHandles, composerImpl, 0)
                    // The cursor is drawn only for the Cursor state while enabled. Each branch
                    // opens its own group key and closes it with q(false), so the group structure
                    // has the same shape on both paths.
                    if (selection.a() == m0_2.Cursor && enabled) {
                        composerImpl.Y(-7167858)
                        h0_2.c(scope, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-7090978)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
            }
        }
    }
}
