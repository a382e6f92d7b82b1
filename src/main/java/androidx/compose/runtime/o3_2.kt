package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on a [h2_2] built from [state] and the caller's coroutine context.
 * Every [variant] runs the same body.
 */
class o3_2<T>(
    val block: suspend h2_2<T>.() -> Unit,
    val state: q1_2<T>,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** As lowered Java builds it: the producer, the state, the (unused) completion and the variant. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(block: Any?, state: q1_2<T>, completion: Any?, variant: Int) :
        this(block as suspend h2_2<T>.() -> Unit, state, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // The producer scope takes the caller's coroutine context, so block runs under the
        // caller's job and dispatcher.
        val producerScopeImpl = h2_2(state, scope.coroutineContext)
        block(producerScopeImpl)
    }
}
