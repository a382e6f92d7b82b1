// Stands in for kotlin.coroutines context types (kotlin-stdlib) under the shortened names read by
// Kotlin files: i_2 = CoroutineContext, g_2 = CoroutineContext.Element, f_2 = ContinuationInterceptor,
// j_2.c = EmptyCoroutineContext, e_2.c = ContinuationInterceptor.Key, c_2(left, element) = the
// combined context (left + element).
package wp

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias i_2 = CoroutineContext
typealias g_2 = CoroutineContext.Element
typealias f_2 = ContinuationInterceptor

object j_2 {
    @JvmField
    val c: CoroutineContext = EmptyCoroutineContext
}

object e_2 {
    @JvmField
    val c: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}

fun c_2(left: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = left + element
