// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (kotlin-stdlib), shortened to
// xp.a_2; COROUTINE_SUSPENDED is the served marker itself, so comparisons and returns hand on.
package xp

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
