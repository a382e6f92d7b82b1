/*
 * Implements one three-argument invoke whose body is chosen by the integer c given at
 * construction, each branch casting the three arguments and the captured X to the types that
 * branch expects. Branches 1, 2, 5 and 9 work with the composer passed as the second argument:
 * they read cached slots with K() and store fresh values with j0() only when an input changed or
 * the slot holds the no-value sentinel. Branches 4 and 6 measure and place, and branch 7 updates a
 * selection held in X's state. The remaining branches forward to helpers. A mismatch between c and
 * the runtime types of X or the arguments throws ClassCastException.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material.c4_2
import app.core.h8_2

/**
 * Three-argument lambda shared by several call sites; [c] selects the body that runs
 * and [X] is the value captured for it.
 */
class v_2(
    @JvmField val X: Any?,
    @JvmField val c: Int,
) : kotlin.jvm.internal.o_2(3), gq.q_2<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Read once up front and reused by the placement calls in branches 4 and 6.
        val noAlignmentLines = tp.n0_2.c
        val unit = sp.u_2.a
        // This sentinel is compared by identity against K() results, so an empty slot can be told
        // apart from a stored value.
        val noValue = androidx.compose.runtime.n_2.a
        val captured = X
        // Any c outside 0..9 falls to the else branch, so an unknown index runs the select helper
        // rather than failing on c itself.
        when (c) {
            0 -> {
                arg1 as androidx.compose.ui.input.pointer.x_2
                val secondChange = arg2 as androidx.compose.ui.input.pointer.x_2
                (arg3 as q2.e_2).a
                val callback = captured as p1.a1_2
                // The third argument is cast but its value is not used; only the second change's c
                // reaches the callback, wrapped in a new q2.e_2.
                val position = secondChange.c
                callback.invoke(q2.e_2(position))
                return unit
            }
            1 -> {
                arg1 as k2.q_2
                val composer = arg2 as androidx.compose.runtime.o_2
                (arg3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.q_2
                // Every path through this branch opens with Y(key) and ends with q(false) before
                // returning, so the two calls stay paired.
                composerImpl.Y(788931215)
                androidx.compose.runtime.t_2.a
                val insets = captured as androidx.compose.foundation.layout.j0_2
                val changed = composerImpl.f(insets)
                var value = composerImpl.K()
                // Recomputes when f(insets) reports a change or the slot is empty; otherwise the
                // cached r1_2 built from an earlier inset object is returned.
                if (changed || value === noValue) {
                    value = androidx.compose.foundation.layout.r1_2(insets)
                    composerImpl.j0(value)
                }
                val result = value as androidx.compose.foundation.layout.r1_2
                composerImpl.q(false)
                return result
            }
            2 -> {
                arg1 as k2.q_2
                val composer = arg2 as androidx.compose.runtime.o_2
                (arg3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.q_2
                // Same cache-or-build pattern as branch 1, with its own key and an o0_2 built
                // around a v1_2 captured value.
                composerImpl.Y(-1415685722)
                androidx.compose.runtime.t_2.a
                val insets = captured as androidx.compose.foundation.layout.v1_2
                val changed = composerImpl.f(insets)
                var value = composerImpl.K()
                if (changed || value === noValue) {
                    value = androidx.compose.foundation.layout.o0_2(insets)
                    composerImpl.j0(value)
                }
                val result = value as androidx.compose.foundation.layout.o0_2
                composerImpl.q(false)
                return result
            }
            3 -> {
                arg1 as androidx.compose.foundation.layout.l1_2
                val composer = arg2 as androidx.compose.runtime.o_2
                // Masking with 0x51 keeps bits 0x01, 0x10 and 0x40, and skipping is considered
                // only when 0x10 alone survives. For example, 0x12 gives 16 and may skip, while
                // 0x11 gives 0x11 and always runs the body.
                val changedFlags = (arg3 as Number).toInt()
                // Skip the body when nothing changed and the composer allows skipping.
                if ((changedFlags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.q_2
                    // Even when the flags allow it, the body is skipped only if z() returns true,
                    // and S() is called before the early return.
                    if (composerImpl.z()) {
                        composerImpl.S()
                        return unit
                    }
                }
                androidx.compose.runtime.t_2.a
                val str = captured as String
                // Only the captured string and the composer vary here; every other argument is a
                // fixed literal.
                c4_2.b(
                    str,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                return unit
            }
            4 -> {
                val scope = arg1 as g3.v0
                // Measures the second argument with the value a unpacked from the third, then
                // places through the scope using the placeable's c and X and a d1.f_2 built from
                // the placeable and the captured d1.y_2.
                val placeable = (arg2 as g3.s0_2).D((arg3 as g4.b_2).a)
                return scope.Z(
                    placeable.c,
                    placeable.X,
                    noAlignmentLines,
                    d1.f_2(
                        placeable,
                        captured as d1.y_2,
                    ),
                )
            }
            5 -> {
                val updaterComposer = (arg1 as androidx.compose.runtime.c3_2).a
                val composer = arg2 as androidx.compose.runtime.o_2
                (arg3 as Number).toInt()
                androidx.compose.runtime.t_2.a
                // keyHash is taken before Z(509942095) opens the group and is written through the
                // helper only when R is set or the stored slot differs from it.
                val keyHash = androidx.compose.runtime.z_2.h(composer)
                val modifier = k2.r_2.c(
                    composer,
                    captured as k2.q_2,
                )
                val composerImpl = updaterComposer as androidx.compose.runtime.q_2
                composerImpl.Z(509942095)
                androidx.compose.runtime.z_2.n(
                    composerImpl,
                    i3.j_2.c,
                    modifier,
                )
                val setKeyHash = i3.j_2.i
                if (composerImpl.R || composerImpl.K() != keyHash) {
                    com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(
                        keyHash,
                        composerImpl,
                        keyHash,
                        setKeyHash,
                    )
                }
                composerImpl.q(false)
                return unit
            }
            6 -> {
                val scope = arg1 as g3.v0
                val measurable = arg2 as g3.s0_2
                val constraints = (arg3 as g4.b_2).a
                // f is a packed Long. For (100 shl 32) or 50, the shift yields 100 and the mask
                // yields 50; each is clamped separately and then passed to g4.b_2.a with 0 for the
                // other two bounds.
                val size = (captured as p1.z1_2).f
                // Clamp the packed width (high 32 bits) and height (low 32 bits) into the constraints.
                val placeable = measurable.D(
                    g4.b_2.a(
                        constraints,
                        mq.j_2.c(
                            (size shr 32).toInt(),
                            g4.b_2.j(constraints),
                            g4.b_2.h(constraints),
                        ),
                        0,
                        mq.j_2.c(
                            (size and 0xffffffffL).toInt(),
                            g4.b_2.i(constraints),
                            g4.b_2.g(constraints),
                        ),
                        0,
                        10,
                    ),
                )
                return scope.Z(
                    placeable.c,
                    placeable.X,
                    noAlignmentLines,
                    p1.a2_2(placeable),
                )
            }
            7 -> {
                val start = (arg1 as Number).toInt()
                val end = (arg2 as Number).toInt()
                val isRtl = arg3 as Boolean
                val state = captured as r1.g_2
                val startOffset =
                    if (!(isRtl)) state.R0.a(start) else start
                val endOffset = if (!(isRtl)) {
                    state.R0.a(end)
                } else {
                    end
                }

                // The mapping above runs before this check, so R0.a is still called when P0 is
                // false and the call returns false.
                if (!state.P0) {
                    return false
                }
                val currentSelection = state.M0.b
                t3.i1_2.b
                // The current selection packs start in the high 32 bits and end in the low 32. A
                // request of start 3, end 7 against (3 shl 32) or 7 changes nothing and returns
                // false.
                if (startOffset == (currentSelection shr 32).toInt() && endOffset == (currentSelection and 0xffffffffL).toInt()) {
                    return false
                }

                // Using min and max lets reversed ranges reach the bounds test. With text length
                // 5, start 7 and end 3 give max 7, which exceeds 5, so S0 is reset and false is
                // returned.
                val minOffset = Math.min(startOffset, endOffset)
                val maxOffset = Math.max(startOffset, endOffset)

                if (minOffset < 0 || maxOffset > state.M0.a.X.length) {
                    state.S0.s(false)
                    state.S0.p(p1.m0_2.None)
                    return false
                }

                // Only a non-collapsed range with isRtl false calls f(true). A collapsed range or
                // isRtl true takes the reset path, yet the new range is still published below.
                val hasNewSelection = !isRtl && startOffset != endOffset
                if (hasNewSelection) {
                    state.S0.f(true)
                } else {
                    state.S0.s(false)
                    state.S0.p(p1.m0_2.None)
                }

                // Publishes a new y3.l0_2 through N0.v that holds the same text M0.a with the
                // requested range, then reports true.
                state.N0.v.invoke(
                    y3.l0_2(
                        state.M0.a,
                        h8_2.a(startOffset, endOffset),
                        null,
                        4,
                        null,
                    )
                )
                return true
            }
            8 -> {
                val select = arg1 as kotlinx.coroutines.selects.g_2
                // Forwards arg3, the captured rq.b_2 and the select object to j_2 with the literal
                // 15; arg2 is not used.
                return j_2(
                    arg3,
                    captured as rq.b_2,
                    select,
                    15,
                )
            }
            9 -> {
                val modifier = arg1 as k2.q_2
                val composer = arg2 as androidx.compose.runtime.o_2
                (arg3 as Number).toInt()
                val manager = captured as t1.v0
                val composerImpl = composer as androidx.compose.runtime.q_2
                composerImpl.Y(1980580247)
                androidx.compose.runtime.t_2.a
                val density = composerImpl.j(j3.a2_2.h) as g4.d_2
                var stateValue = composerImpl.K()
                // This state is created once with g4.r_2(0L) and never rebuilt, since no input is
                // checked for it.
                if (stateValue === noValue) {
                    stateValue = androidx.compose.runtime.z_2.k(
                        g4.r_2(0L),
                    )
                    composerImpl.j0(stateValue)
                }
                val state = stateValue as androidx.compose.runtime.q1_2
                // h() is used for the manager and f() for the density, so each lambda is rebuilt
                // only when its own input changes, and both share the one state above.
                val managerChanged = composerImpl.h(manager)

                var startValue = composerImpl.K()
                if (managerChanged || startValue === noValue) {
                    startValue = androidx.compose.animation.core.g_2(
                        24,
                        manager,
                        state,
                    )
                    composerImpl.j0(startValue)
                }
                val onStart = startValue as gq.a_2<*>
                val densityChanged = composerImpl.f(density)
                var endValue = composerImpl.K()
                if (densityChanged || endValue === noValue) {
                    endValue = t1.d1_2(
                        density,
                        state,
                        1,
                    )
                    composerImpl.j0(endValue)
                }
                val onEnd = endValue as gq.l_2<*, *>
                t1.h0_2.a
                // The two remembered lambdas are combined by d1.r_2 and attached to the incoming
                // modifier together with j3.n2_2.a.
                val block = d1.r_2(
                    onStart,
                    onEnd,
                )
                val result = k2.r_2.a(
                    modifier,
                    j3.n2_2.a,
                    block,
                )
                composerImpl.q(false)
                return result
            }
            else -> {
                // Default branch: arg1 is cast only for its type check, arg2 and the captured
                // xq.d_2 go to xq.e_2, and arg3 is ignored.
                arg1 as kotlinx.coroutines.selects.g_2
                return xq.e_2(
                    0,
                    captured as xq.d_2,
                    arg2,
                )
            }
        }
    }
}
