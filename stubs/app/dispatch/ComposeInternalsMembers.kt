// Stands in for members of served library classes (compose runtime 1.7.6, material3 1.3.1,
// collection 1.4.4) under the shortened names the merged library lambdas of app.dispatch read.
// Private members are read through LoweredReflect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.loweredCall
import androidx.compose.runtime.loweredField
import androidx.compose.runtime.loweredSetField
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import h2.loweredAs
import h2.loweredSlot
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** material3.i1_2 (the sheet's dialog layout): a = Content() */
internal fun AbstractComposeView.a(composer: Composer, changed: Int) {
    callComposable(composer) { Content() }
}

/** y1.v_2: a(value, position) = at */
internal fun DraggableAnchorsConfig<Any>.a(value: Any, position: Float) {
    value at position
}

/** y1.v_2: a = the anchors built so far */
internal val DraggableAnchorsConfig<Any>.a: Map<Any, Float>
    get() = anchors

/** SheetState: e = anchoredDraggableState */
internal val SheetState.e: AnchoredDraggableState<androidx.compose.material3.SheetValue>
    get() = anchoredDraggableState

/** AnchoredDraggableState: h = the state holding currentValue */
internal val <T> AnchoredDraggableState<T>.h: State<T>
    get() = loweredField("currentValue\$delegate")

/** MutableScatterSet: k = plusAssign */
internal fun <E> MutableScatterSet<E>.k(element: E) {
    plusAssign(element)
}

/** MutableScatterSet: d = add */
@Suppress("UNCHECKED_CAST")
internal fun <E> MutableScatterSet<E>.d(element: Any?): Boolean = add(element as E)

/** Recomposer: b = stateLock */
internal val Recomposer.b: Any
    get() = loweredField("stateLock")

/** Recomposer: t = _state */
internal val Recomposer.t: MutableStateFlow<Recomposer.State>
    get() = loweredField("_state")

/** Recomposer: d = closeCause (set under the state lock) */
internal var Recomposer.d: Throwable?
    get() = loweredField("closeCause")
    set(value) = loweredSetField("closeCause", value)

/** MutableStateFlow: k(expected, new) = updateState: with no expected value the new one is set */
internal fun <T> MutableStateFlow<T>.k(expected: Any?, new: T): Boolean =
    if (expected == null) {
        value = new
        true
    } else {
        @Suppress("UNCHECKED_CAST")
        compareAndSet(expected as T, new)
    }

/** Recomposer: g = snapshotInvalidations */
internal val Recomposer.g: MutableScatterSet<Any>
    get() = loweredField("snapshotInvalidations")

/** Recomposer: y = deriveStateLocked */
internal fun Recomposer.y(): CancellableContinuation<Unit>? = loweredCall("deriveStateLocked")

/** b2.e_2 (ScatterSetWrapper): c = the wrapped set */
internal val ScatterSetWrapper<*>.c: ScatterSet<*>
    get() = this.set

/** ScatterSet: a = metadata */
internal val ScatterSet<*>.a: LongArray
    get() = metadata

/** ScatterSet: b = elements */
internal val ScatterSet<*>.b: Array<Any?>
    get() = elements

/** j2.c0_2 (StateObjectImpl): d(kind) = isReadIn(ReaderKind(kind)) */
internal fun StateObjectImpl.d(kind: Int): Boolean = isReadIn(ReaderKind(kind))

/** i2.b_2 (the SaverScope of a saveable value): X = the scope that checks what can be saved */
internal val SaverScope.X: SaverScope?
    get() = this

/** i2.b_2: a = canBeSaved */
internal fun SaverScope.a(value: Any): Boolean = canBeSaved(value)

/** j2.x_2 (SnapshotStateObserver): b = pendingChanges */
internal val SnapshotStateObserver.b: AtomicReference<Any?>
    get() = loweredField("pendingChanges")

/** j2.x_2: c = drainChanges */
internal fun SnapshotStateObserver.c(): Boolean = loweredCall("drainChanges")

/** j2.x_2: a = onChangedExecutor */
internal val SnapshotStateObserver.a: (() -> Unit) -> Unit
    get() = loweredField("onChangedExecutor")

/** AnchoredDraggableState: j = the state holding offset */
internal val <T> AnchoredDraggableState<T>.j: MutableFloatState
    get() = loweredField("offset\$delegate")

/** MutableFloatState: g = floatValue */
internal fun MutableFloatState.g(): Float = floatValue

/** Animatable: d = value */
internal fun Animatable<*, *>.d(): Any? = value

/** GraphicsLayerScope: M0 = size, packed (width in the high 32 bits) */
internal val GraphicsLayerScope.M0: Long
    get() = size.packedValue

/** GraphicsLayerScope: d = scaleX = */
internal fun GraphicsLayerScope.d(scale: Float) {
    scaleX = scale
}

/** GraphicsLayerScope: e = scaleY = */
internal fun GraphicsLayerScope.e(scale: Float) {
    scaleY = scale
}

/** GraphicsLayerScope: k = transformOrigin = */
internal fun GraphicsLayerScope.k(origin: TransformOrigin) {
    transformOrigin = origin
}

/** SemanticsPropertyKey: a(receiver, value) = receiver[key] = value */
internal fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) {
    receiver[this] = value
}

/** SemanticsPropertyReceiver: m(key, value) = set */
internal fun <T> SemanticsPropertyReceiver.m(key: SemanticsPropertyKey<T>, value: T) {
    set(key, value)
}

/** DrawScope: y = drawCircle$default(color, radius, center, style) (default bit 2 = the centre) */
@Suppress("UNUSED_PARAMETER")
internal fun DrawScope.Companion.y(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, default: Int) {
    with(scope) {
        drawCircle(Color(color.toULong()), radius, if (default and 4 != 0) this.center else Offset(center), style = style)
    }
}

/** CompositionImpl: B = recordWriteOf */
internal fun CompositionImpl.B(value: Any?) {
    recordWriteOf(value!!)
}

/** LazyListScope (k1.h): b(key, content, default) = item$default (bit 0 = key); the content may be a lowered body */
internal fun LazyListScope.b(key: Any?, content: Any, default: Int) {
    item(if (default and 1 != 0) null else key, null, loweredAs(loweredSlot(content)))
}

/** FocusManager (p2.m_2): a = clearFocus$default (force = false) */
internal fun FocusManager.a() {
    clearFocus()
}
