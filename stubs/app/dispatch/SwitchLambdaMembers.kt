// Stands in for members of served library types under the one-letter names app.dispatch.SwitchLambda
// reads (extensions in its package): material3 SheetState / AnchoredDraggableState offset (e.j.g()),
// Animatable.value (d()), GraphicsLayerScope size and setters (M0, d, e, k), SemanticsPropertyReceiver.set
// (m), SemanticsPropertyKey setter (a), DrawScope.drawCircle$default (f_2.y), MutableScatterSet.add (d),
// CompositionImpl.recordWriteOf (B), Recomposer's private stateLock / closeCause / _state (b, d, t, by
// reflection) and MutableStateFlow's state update (k).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.flow.MutableStateFlow

/** SheetState's anchoredDraggableState, through which e.j.g() reads the sheet's offset. */
val SheetState.e: SheetState
    get() = this

/** The draggable state's offset holder (see e). */
val SheetState.j: SheetState
    get() = this

/** anchoredDraggableState.offset (NaN while the sheet is not laid out) */
fun SheetState.g(): Float = anchoredDraggableState.offset

/** Animatable.value */
fun Animatable<*, *>.d(): Any? = value

/** GraphicsLayerScope.size, packed as two floats (width in the high half). */
val GraphicsLayerScope.M0: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** scaleX = */
fun GraphicsLayerScope.d(value: Float) {
    scaleX = value
}

/** scaleY = */
fun GraphicsLayerScope.e(value: Float) {
    scaleY = value
}

/** transformOrigin = */
fun GraphicsLayerScope.k(value: TransformOrigin) {
    transformOrigin = value
}

/** SemanticsPropertyReceiver.set(key, value) */
fun <T> SemanticsPropertyReceiver.m(key: SemanticsPropertyKey<T>, value: T) {
    set(key, value)
}

/** The key's value set on the receiver (as a property delegate's setValue). */
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) {
    receiver.set(this, value)
}

/** drawCircle(color, radius, style = style) with the centre and the other arguments at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.y(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) {
    scope.drawCircle(Color(color.toULong()), radius, style = style)
}

/** MutableScatterSet.add */
fun <T> MutableScatterSet<T>.d(element: T): Boolean = add(element)

/** recordWriteOf */
fun ControlledComposition.B(value: Any?) {
    recordWriteOf(value!!)
}

private fun Recomposer.field(name: String): java.lang.reflect.Field =
    Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Recomposer's stateLock */
val Recomposer.b: Any
    get() = field("stateLock").get(this)

/** Recomposer's closeCause */
var Recomposer.d: Throwable?
    get() = field("closeCause").get(this) as Throwable?
    set(value) = field("closeCause").set(this, value)

/** Recomposer's _state */
@Suppress("UNCHECKED_CAST")
val Recomposer.t: MutableStateFlow<Recomposer.State>
    get() = field("_state").get(this) as MutableStateFlow<Recomposer.State>

/** The flow's state update: with no expected value the new one is set. */
fun <T> MutableStateFlow<T>.k(expected: Any?, update: T): Boolean =
    if (expected == null) {
        value = update
        true
    } else {
        compareAndSet(expected as T, update)
    }

/** Lifecycle.addObserver */
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) {
    addObserver(observer)
}
