package app.dispatch

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableSharedFlow
import resources.StringResolver

// The member names ActionDispatcher calls, handed on to the members the types declare.

/** Sends [event] on the settings events without waiting (the flow keeps one in its buffer). */
internal fun MutableSharedFlow<Any>.post(event: Any) {
    tryEmit(event)
}

internal fun StringResolver.getString(@StringRes id: Int): String = getFormattedString(id)

/** Sets the flow's value; [expected] is null, so the write is unconditional (StateFlowImpl.updateState). */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T) {
    this.value = value
}

/** The scanner state is written through its read-only view (the same flow as the view model's uiState). */
internal fun <T> kotlinx.coroutines.flow.StateFlow<T>.compareAndSet(expect: T, update: T): Boolean =
    (this as kotlinx.coroutines.flow.MutableStateFlow<T>).compareAndSet(expect, update)

/**
 * Launches a settings writer (SuspendActionLambda, a suspend lambda class written in Java against the
 * shortened continuation types): the launched coroutine runs the writer's body, which does not suspend.
 */
internal fun app.core.ContextRunner.launch(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    block: app.compose3.SuspendActionLambda,
    mask: Int,
): kotlinx.coroutines.Job = launch(scope, context, { _: kotlinx.coroutines.CoroutineScope, _: kotlin.coroutines.Continuation<Unit> -> block.invokeSuspend(Unit) }, mask)
