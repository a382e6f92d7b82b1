// Stands in for shortened datastore and kotlinx.coroutines members the merged suspend lambdas of this
// package call: Preferences.a = asMap, MutablePreferences.b = its frozen flag, DataStore.b = data
// (datastore 1.1.2), and FlowKt y7_2.g = first() with the caller's own continuation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.AtomicBoolean
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.core.y7_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** Preferences: a() = asMap() */
internal fun Preferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** MutablePreferences: b = the private frozen flag (set(true) freezes it) */
internal val MutablePreferences.b: AtomicBoolean
    get() = MutablePreferences::class.java.getDeclaredField("frozen").apply { isAccessible = true }.get(this) as AtomicBoolean

/** DataStore: b() = data */
internal fun <T> DataStore<T>.b(): Flow<T> = data

/** FlowKt: g(flow, continuation) = first(), with the caller's own continuation */
internal fun y7_2.g(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
    suspend { y7_2.g(flow) }.startCoroutineUninterceptedOrReturn(continuation)
