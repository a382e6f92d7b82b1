// Stands in for RoomDatabase.useConnection (room-runtime 2.7.0, internal) under the name runUpdate,
// called with the caller's own continuation as the merged suspend lambdas of this package call it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** RoomDatabase: runUpdate(isReadOnly, block, continuation) = useConnection(isReadOnly, block) */
internal fun RoomDatabase.runUpdate(isReadOnly: Boolean, block: suspend (Transactor) -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { useConnection(isReadOnly, block) }.startCoroutineUninterceptedOrReturn(continuation)
