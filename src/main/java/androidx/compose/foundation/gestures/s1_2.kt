/*
 * Holds one two-argument function whose kind code c, fixed at construction, selects one of
 * seventeen bodies or a fallback, each using the captured X and Y as inputs. Most kinds take a
 * composer and a flags integer and either run content or call the composer's S. Kinds 2 and 11
 * return a measure result, kind 7 draws through a node coordinator, kind 15 forwards an indexed
 * item, and any other code writes a list of events to a batch writer. Kind 2 builds a kind 1
 * instance around its content, and t1_2 uses a kind 0 instance as its frame callback.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.sg
import app.core.e8_2
import j3.j4_2
import j3.l3_2
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/** Two-argument lambda shared by several call sites; [c] selects which body runs. */
class s1_2(
    @JvmField val c: Int,
    @JvmField val X: Any?,
    @JvmField val Y: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    constructor(first: f1.d_2, second: j_2) : this(5, first, second)

    /**
     * The third argument is dropped; only kind, first and second reach the primary constructor.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    /**
     * Each branch casts p1, p2, X and Y to the types its kind needs, so a kind paired with the
     * wrong captures fails with a ClassCastException on the first call, not at construction. Only
     * kinds 2 and 11 return something other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (c) {
            0 -> {
                // Kind 0 keeps a running value: Y.a receives only the change since the last call,
                // and the element becomes that result plus the old value. With element 3.0 and p1
                // 10.0, Y.a gets 7.0, and if it returns 7.0 the element becomes 10.0. The second
                // argument is cast and dropped.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val lastValue = X as kotlin.jvm.internal.Ref.FloatRef
                val previous = lastValue.element
                lastValue.element = (Y as u1_2).a(floatValue - previous) + previous
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                val intValue = (p2 as Number).toInt()
                // The flag test is false only when the low two bits are exactly 2. Input 2 gives
                // false, while 0, 1 and 3 give true. lowBit is bit 0 alone, so 3 passes lowBit 1
                // and true to P.
                val hasChanges = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(lowBit, hasChanges)) {
                    (X as h2.d_2).invoke(Y as androidx.compose.foundation.layout.w_2, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as g3.y1_2
                val constraints = (p2 as g4.b_2).a
                val layoutScope = androidx.compose.foundation.layout.w_2(scope, constraints, null)
                val key = Unit
                val content = s1_2(1, Y as h2.d_2, layoutScope)
                // Y's content is wrapped as a kind 1 instance whose receiver is the
                // scope-and-constraints object. m0 turns it, under the constant Unit key, into
                // measurables that X then measures against the same constraints.
                val measurables = scope.m0(key, h2.d_2(-1945019079, true, content))
                return (X as g3.t0_2).i(scope, measurables, constraints)
            }
            3 -> {
                // Kinds 3, 4, 8, 13 and 16 cast p2 but ignore its value, and always pass their
                // target a fixed flag value built by z_2.q.
                val composer = p1 as androidx.compose.runtime.o_2
                (p2 as Number).toInt()
                (X as f1.j_2).a(Y as f1.d_2, composer, androidx.compose.runtime.z_2.q(1))
                return Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                (p2 as Number).toInt()
                f1.o_2.a(X as f1.d_2, Y as h2.d_2, composer, androidx.compose.runtime.z_2.q(385))
                return Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                val intValue = (p2 as Number).toInt()
                val hasChanges = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(lowBit, hasChanges)) {
                    val menu = X as f1.d_2
                    // The content given to f1.o_2.a is a new d1.r_2 of kind 3 built from Y and the
                    // same menu.
                    f1.o_2.a(menu, h2.e_2.e(1156688164, d1.r_2(3, Y as j_2, menu), composerImpl), composerImpl, 384)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                val intValue = (p2 as Number).toInt()
                val hasChanges = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(lowBit, hasChanges)) {
                    f4.a_2.c(X as String, Y as String, composerImpl)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            7 -> {
                val canvas = p1 as r2.u_2
                val layer = p2 as u2.d_2
                val coordinator = X as i3.g1_2
                // A draw happens only when the layout node's K is true. The canvas and layer are
                // stored on the coordinator before the snapshot observer's a runs with the
                // coordinator, f1 and Y. a1 is cleared after that call and set to true when no
                // draw happens.
                val layoutNode = coordinator.H0
                if (layoutNode.K()) {
                    coordinator.X0 = canvas
                    coordinator.W0 = layer
                    i3.m0_2.a(layoutNode).getSnapshotObserver().a(coordinator, i3.g1_2.f1, Y as i3.h1_2)
                    coordinator.a1 = false
                } else {
                    coordinator.a1 = true
                }
                return Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                (p2 as Number).toInt()
                AndroidCompositionLocals_androidKt.a(X as AndroidComposeView, Y as (Any?, Int) -> Unit, composer, androidx.compose.runtime.z_2.q(1))
                return Unit
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                val intValue = (p2 as Number).toInt()
                val hasChanges = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(lowBit, hasChanges)) {
                    AndroidCompositionLocals_androidKt.a((X as j4_2).c, Y as (Any?, Int) -> Unit, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                val intValue = (p2 as Number).toInt()
                val view = X as k4.c0_2
                val hasChanges = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(lowBit, hasChanges)) {
                    val modifier = q3.r_2.a(k2.n_2.a, false, k4.e_2.Z)
                    val changed = composerImpl.h(view)
                    // A new k4.l_2 of kind 1 is built and stored with j0 only when the view
                    // changed or the slot holds the n_2.a sentinel; otherwise the stored callback
                    // is reused. The value passed to gk.m_2.a afterwards is 1.0 or 0.0, depending
                    // on getCanCalculatePosition.
                    var positionCallback = composerImpl.K()
                    if (changed || positionCallback == androidx.compose.runtime.n_2.a) {
                        positionCallback = k4.l_2(view, 1)
                        composerImpl.j0(positionCallback)
                    }
                    val fadedModifier = gk.m_2.a(androidx.compose.ui.layout.a_2.e(modifier, positionCallback as (Any?) -> Any?),
                        if (view.getCanCalculatePosition()) 1.0f else 0.0f)
                    val content = (Y as androidx.compose.runtime.q1_2).getValue() as (Any?, Int) -> Unit
                    val policy = k4.s_2.a
                    val keyHash = androidx.compose.runtime.z_2.h(composerImpl)
                    val locals = composerImpl.l()
                    val resolvedModifier = k2.r_2.c(composerImpl, fadedModifier)
                    val factory = i3.j_2.b
                    // When composerImpl.a is null, z_2.j runs and a NullPointerException is thrown
                    // before c0 is reached.
                    if (composerImpl.a == null) {
                        androidx.compose.runtime.z_2.j()
                        throw NullPointerException()
                    }
                    // c0 comes first, then k with the factory when R is true or m0 when it is
                    // false. The policy, locals, key hash and modifier writes follow, then the
                    // content, and q(true) ends the sequence. The key hash is rewritten only when
                    // R is true or K differs from it.
                    composerImpl.c0()
                    if (composerImpl.R) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.f, policy)
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.e, locals)
                    val keySetter = i3.j_2.i
                    if (composerImpl.R || !(composerImpl.K() == keyHash)) {
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.u(keyHash, composerImpl, keyHash, keySetter)
                    }
                    androidx.compose.runtime.z_2.n(composerImpl, i3.j_2.c, resolvedModifier)
                    content.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            11 -> {
                val scope = p1 as g3.y1_2
                val constraints = (p2 as g4.b_2).a
                // Kind 11 wraps the scope with X and reboxes the constraints before calling Y,
                // whose result is returned as the measure result.
                val measureScope = l1.j0_2(X as l1.e0_2, scope)
                return (Y as (Any?, Any?) -> g3.u0_2).invoke(measureScope, g4.b_2(constraints)) as Any
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                val intValue = (p2 as Number).toInt()
                val hasChanges = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = composer as androidx.compose.runtime.q_2
                if (composerImpl.P(lowBit, hasChanges)) {
                    (X as h2.d_2).invoke(Y as l1.i1_2, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                (p2 as Number).toInt()
                l6.o_2.b(X as List<*>, Y as Collection<*>, composer, androidx.compose.runtime.z_2.q(65))
                return Unit
            }
            14 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                // Kind 14 masks with 0xb, not 3, so both 2 and 6 give 2. Only then is z()
                // consulted; when both hold, S is called, otherwise sg.b runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.q_2).z()) {
                    (composer as androidx.compose.runtime.q_2).S()
                } else {
                    androidx.compose.runtime.t_2.a
                    sg.b(X as i2.c_2, Y as h2.d_2, composer, 56)
                }
                return Unit
            }
            15 -> {
                val result = Unit
                val intValue = (p1 as Number).toInt()
                val item = p2 as q3.t_2
                val target = Y as m2.a_2
                // Items whose g is accepted by X.b.a are dropped. Any other item goes with its
                // index to target.i, after which C0.q receives Unit; Unit is returned in both
                // cases.
                if (!(X as l3_2).b.a(item.g)) {
                    m2.a_2.K0
                    target.i(intValue, item)
                    target.C0.q(result)
                }
                return result
            }
            16 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                (p2 as Number).toInt()
                e8_2.a(X as k2.q_2, Y as h2.d_2, composer, androidx.compose.runtime.z_2.q(49))
                return Unit
            }
            else -> {
                // Fallback for any kind above 16 or below 0. Each event is mapped by writer.X,
                // then passed through writer.Y, and skipped when that yields null.
                val datadogContext = p1 as z8.a_2
                val eventBatchWriter = p2 as c9.b_2
                val events = X as ArrayList<*>
                val writer = Y as xb.d_2
                for (event in events as Iterable<ic.a_2>) {
                    val mapped = writer.X.a(datadogContext, event) as cc.a_2?
                    val filtered = writer.Y.a(mapped) as cc.a_2?
                    if (filtered == null) {
                        continue
                    }
                    try {
                        // writer.Z turns the event into text, which is encoded with the oq.c_2.a
                        // charset. The batch write is synchronized on the writer, so calls sharing
                        // that writer write one at a time.
                        val bytes = (writer.Z as yb.f_2).a(datadogContext, filtered).toByteArray(oq.c_2.a)
                        synchronized(writer) {
                            eventBatchWriter.a(c9.f_2(bytes, null, 2, null), c9.c_2.DEFAULT)
                        }
                    } catch (error: Throwable) {
                        // A failure for one event is reported through b3.f_2.c with the writer's
                        // z0, the USER and TELEMETRY targets, an l6.s_2 of the event and the
                        // error. The loop then moves on to the next event.
                        b3.f_2.c(writer.z0, 5, tp.b0_2.g(arrayOf(y8.b_2.USER, y8.b_2.TELEMETRY)),
                            l6.s_2(filtered, 25), error, 48)
                    }
                }
                return Unit
            }
        }
    }
}
