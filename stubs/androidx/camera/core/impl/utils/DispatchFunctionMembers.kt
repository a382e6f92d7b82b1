// Stands in for members of served library classes under the names the merged function class
// DispatchFunction (androidx.camera.core.impl.utils) reads (extensions in its package): compose
// runtime 1.7.6, ui-graphics 1.7.6, material3 1.3.1, runtime-saveable 1.7.6, kotlinx.coroutines,
// kotlin-stdlib, room-runtime 2.7.0 and androidx.sqlite. Private members are read through
// LoweredReflect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.impl.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.d2_2
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.loweredField
import androidx.compose.runtime.loweredSetField
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Dp
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import h2.loweredAs
import h2.loweredSlot
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.TypeReference

/** Animatable: d = value */
internal fun Animatable<*, *>.d(): Any? = value

/** GraphicsLayerScope: setScale = scaleY = (the sheet's scale against its predictive back progress) */
internal fun GraphicsLayerScope.setScale(scale: Float) {
    scaleY = scale
}

/** GraphicsLayerScope: setOrigin = transformOrigin = (a packed origin, pivot x in the high 32 bits) */
internal fun GraphicsLayerScope.setOrigin(origin: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
}

/** material3.d2_2 (ModalBottomSheetKt): c = PredictiveBackChildTransformOrigin, packed (private there) */
internal val d2_2.c: Long
    get() = Class.forName("androidx.compose.material3.ModalBottomSheetKt")
        .getDeclaredMethod("access\$getPredictiveBackChildTransformOrigin\$p")
        .invoke(null) as Long

/** runtime.l1_2 (MovableContentState): a = slotTable */
internal val MovableContentState.a: SlotTable
    get() = slotTable

/** SlotTable: b = ownsAnchor */
internal fun SlotTable.b(anchor: Anchor): Boolean = ownsAnchor(anchor)

/** runtime.m1_2 (MovableContentStateReference): e = anchor */
internal val MovableContentStateReference.e: Anchor
    get() = anchor

/** runtime.y_2 (CompositionImpl): e = recordReadOf */
internal fun CompositionImpl.e(value: Any?) {
    recordReadOf(value!!)
}

/** Recomposer: b = stateLock */
internal val Recomposer.b: Any
    get() = loweredField("stateLock")

/** Recomposer: c = runnerJob */
internal val Recomposer.c: Job?
    get() = loweredField("runnerJob")

/** Recomposer: t = _state */
internal val Recomposer.t: MutableStateFlow<Recomposer.State>
    get() = loweredField("_state")

/** Recomposer: q = workContinuation */
internal var Recomposer.q: CancellableContinuation<Unit>?
    get() = loweredField("workContinuation")
    set(value) = loweredSetField("workContinuation", value)

/** Recomposer: d = closeCause */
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

/** Job: a = cancel(cause) */
internal fun Job.a(cause: CancellationException) {
    cancel(cause)
}

/** Job: p0 = invokeOnCompletion(handler) */
internal fun Job.p0(handler: (Throwable?) -> Any?) {
    invokeOnCompletion { cause -> handler(cause) }
}

/** j2.ObservableState (StateObjectImpl): markDependency(kind) = recordReadIn(ReaderKind(kind)) */
internal fun StateObjectImpl.markDependency(kind: Int) {
    recordReadIn(ReaderKind(kind))
}

/** i2.EventNode (SaveableStateHolderImpl): handler = parentSaveableStateRegistry */
internal val SaveableStateHolder.handler: SaveableStateRegistry?
    get() = loweredField("parentSaveableStateRegistry")

/** SaveableStateRegistry: handle = canBeSaved */
internal fun SaveableStateRegistry.handle(value: Any?): Boolean = canBeSaved(value!!)

/** j2.StateObserver (SnapshotStateObserver): lock = observedScopeMaps (what its read observer locks) */
internal val SnapshotStateObserver.lock: Any
    get() = loweredField("observedScopeMaps")

/** j2.StateObserver: currentMap = the scope map being observed, if any */
internal val SnapshotStateObserver.currentMap: ObservedScopeMapView?
    get() = loweredField<Any?>("currentMap")?.let { ObservedScopeMapView(it) }

/** kotlin.jvm.internal.p0_2 (TypeReference): a(convertPrimitiveToWrapper) = asString (private there) */
internal fun TypeReference.a(convertPrimitiveToWrapper: Boolean): String =
    javaClass.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, convertPrimitiveToWrapper) as String

/** o6.DatabaseHolder (RoomDatabase): database = mDatabase */
internal var RoomDatabase.database: SupportSQLiteDatabase?
    get() = loweredField("mDatabase")
    set(value) = loweredSetField("mDatabase", value)

/** a7.WritableDatabase: execute(args) = execSQL(sql, bindArgs), the statement first in args, its bind values after it */
internal fun SupportSQLiteDatabase.execute(args: Array<Any?>) {
    execSQL(args[0] as String, args.copyOfRange(1, args.size))
}

/** Offset: shr = the packed value (x in the high 32 bits) shifted */
internal infix fun Offset.shr(bits: Int): Long = packed() shr bits

/** Offset: and = the packed value (x in the high 32 bits) masked */
internal infix fun Offset.and(mask: Long): Long = packed() and mask

private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** t2.DrawingScope (DrawScope): toPx(dp) = dp.toPx() */
internal fun DrawScope.toPx(dp: Dp): Float = dp.toPx()

/** t2.DrawingScope: toPx(value) = value.dp.toPx() */
internal fun DrawScope.toPx(dp: Int): Float = Dp(dp.toFloat()).toPx()

/** DrawTransform: owner = the DrawContext it transforms (CanvasDrawScope's asDrawTransform) */
internal val DrawTransform.owner: DrawContext
    get() = loweredField("\$this_asDrawTransform")

/** Canvas: clipPath(path, op) with the ClipOp as its raw value */
internal fun Canvas.clipPath(path: Path, op: Int) {
    clipPath(path, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

/** app.ui3.LazyListBuilder (LazyListScope): items(count, key, contentType, itemContent); the content may be a lowered body */
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, loweredAs(loweredSlot(itemContent)))
}
