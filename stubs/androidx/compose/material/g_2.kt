// Stands in for the shortened name of a `suspend () -> R` block (kotlin Function1 over the
// continuation) that a Room transaction runs (room-runtime 2.7.0, performInTransactionSuspending's
// block), read only by Kotlin files.
package androidx.compose.material

typealias g_2 = Function1<kotlin.coroutines.Continuation<Any?>, Any?>
