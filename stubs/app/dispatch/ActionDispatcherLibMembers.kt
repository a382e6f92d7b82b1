// Stands in for members of served library classes (compose ui / foundation 1.7.6, room-runtime 2.7.0,
// kotlinx.coroutines) under the shortened names ActionDispatcher's library cases read. Private members
// are read through LoweredReflect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.loweredField
import androidx.compose.runtime.loweredSetField
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.InvalidationTracker
import androidx.room.ObserverWrapper
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job

/** FocusDirection: value = the direction itself (the boxed value the focus callback is given) */
internal val FocusDirection.value: FocusDirection
    get() = this

/** AndroidComposeView: P1 = endApplyChangesListeners */
internal val AndroidComposeView.P1: MutableVector<Function0<*>>
    get() = loweredField("endApplyChangesListeners")

/** AndroidComposeView: z = onFetchFocusRect (the focus owner's focused rectangle) */
internal fun AndroidComposeView.z(): Rect? = focusOwner.getFocusRect()

/** InvalidationTracker: e = observerMapLock */
internal val InvalidationTracker.e: ReentrantLock
    get() = loweredField("observerMapLock")

/** InvalidationTracker: d = observerMap */
internal val InvalidationTracker.d: Map<InvalidationTracker.Observer, ObserverWrapper>
    get() = loweredField("observerMap")

/** ObserverWrapper: a = observer, b = tableIds, c = tableNames, d = singleTableSet */
internal val ObserverWrapper.a: InvalidationTracker.Observer
    get() = observer
internal val ObserverWrapper.b: IntArray
    get() = tableIds
internal val ObserverWrapper.c: Array<String>
    get() = loweredField("tableNames")
internal val ObserverWrapper.d: Set<String>
    get() = loweredField("singleTableSet")

/** InvalidationTracker.Observer: a = onInvalidated */
internal fun InvalidationTracker.Observer.a(tables: Set<String>) = onInvalidated(tables)

/** TextFieldKeyInput: selectionState = preparedSelectionState, deadKeys = keyCombiner, keyMapping, onValueChange, applyCommands = apply */
internal val TextFieldKeyInput.selectionState: TextPreparedSelectionState
    get() = preparedSelectionState
internal val TextFieldKeyInput.deadKeys: DeadKeyCombiner
    get() = loweredField("keyCombiner")
internal val TextFieldKeyInput.keyMapping: PlatformKeyMapping
    get() = PlatformKeyMapping(loweredField("keyMapping"))
internal val TextFieldKeyInput.onValueChange: (TextFieldValue) -> Unit
    get() = loweredField("onValueChange")
internal fun TextFieldKeyInput.applyCommands(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java)
        .apply { isAccessible = true }
        .invoke(this, commands)
}

/** DeadKeyCombiner: pendingAccent = deadKeyCode */
internal var DeadKeyCombiner.pendingAccent: Int?
    get() = loweredField("deadKeyCode")
    set(value) = loweredSetField("deadKeyCode", value)

/** TextFieldKeyInput's keyMapping as the merged case reads it: map of a platform key event */
internal class PlatformKeyMapping(private val mapping: KeyMapping) {
    fun map(event: android.view.KeyEvent): MappedKeyCommand? =
        mapping.map(androidx.compose.ui.input.key.KeyEvent(event))?.let { MappedKeyCommand(it, it.editsText) }
}

/** A KeyCommand (internal to compose foundation) with its editsText flag, as the merged case reads it. */
class MappedKeyCommand(val command: Any, val editsText: Boolean)

/** LegacyTextFieldState: layoutResult() = layoutResult */
internal fun LegacyTextFieldState.layoutResult(): TextLayoutResultProxy? = layoutResult

/** UndoManager: forceNextSnapshot = the flag forceNextSnapshot() sets */
internal var UndoManager.forceNextSnapshot: Boolean
    get() = loweredField("forceNextSnapshot")
    set(value) = loweredSetField("forceNextSnapshot", value)

/** Job: isActive() = isActive */
internal fun Job.isActive(): Boolean = isActive
