package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [flow] into a [p3_2] bound to [producerScope]; [variant] selects the collector kind.
 */
class q3_2(val flow: sq.g_2<*>, val producerScope: h2_2<*>, val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 builds collector kind 1. Every other variant builds kind 3.
        when (variant) {
            0 -> flow.c(p3_2(producerScope, 1))
            else -> flow.c(p3_2(producerScope, 3))
        }
    }
}
