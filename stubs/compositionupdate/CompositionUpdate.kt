// Stands in for the block room-runtime 2.7.0 hands to RoomDatabase.useConnection from
// DBUtil.internalPerform (inlined into performInTransactionSuspending, so the library class has no
// name a source file can use): with inTransaction it runs block in a transaction on the connection
// (IMMEDIATE for a writer, DEFERRED for a reader), syncing the invalidation tracker before and
// refreshing it after a write; otherwise it just runs block.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compositionupdate

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CompositionUpdate(
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
    private val database: RoomDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Function1<Continuation<Any?>, Any?>,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? {
        if (!inTransaction) return body()
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        if (!isReadOnly && !transactor.inTransaction()) database.invalidationTracker.sync()
        val result = transactor.withTransaction(type) { body() }
        if (!isReadOnly && !transactor.inTransaction()) database.invalidationTracker.refreshAsync()
        return result
    }

    private suspend fun body(): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(continuation) }
}
