/*
 * Gathers small suspend helpers that each forward a single call: logging out through the
 * repository's API, emitting and clearing a pending flow value, and passing work on to other
 * objects.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class SuspendTask {

    suspend fun logout(repository: LoginRepository, token: String) =
        repository.loginApi.logout(token)

    // Emits the pending value (the null placeholder becomes null) and then clears it
    suspend fun resetFeature(collector: FlowCollector<Any?>, lastValue: Ref.ObjectRef<Any?>) {
        val value = lastValue.element
        collector.emit(if (value === tq.q_2.a) null else value)
        // Clearing after the emit leaves nothing pending, so a later call emits null unless a new
        // value has been stored.
        lastValue.element = null
    }

    suspend fun runComposition(database: o6.b0_2, block: androidx.compose.material.g_2) =
        database.y(false, u6.b_2(true, false, database, null, block))

    suspend fun dispatchQuery(source: x3.i_2, query: x3.q_2) =
        source.d(query)

    suspend fun runTask(holder: y1.h, block: Function3<Any?, Any?, Any?, Any?>) {
        androidx.compose.material3.internal.a_2.a(
            y1.g_2(holder, 3),
            tq.m_2(block, holder, null, 6),
        )
    }
}
