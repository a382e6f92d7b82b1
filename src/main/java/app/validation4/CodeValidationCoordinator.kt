/*
 * Starts code-validation work as soon as it is constructed, by launching a coroutine on the given
 * scope. By default that scope uses the main dispatcher's immediate variant combined with a job
 * from createSupervisorJob.
 */
package app.validation4

import concurrency.ContextCombiner
import app.core.ContextRunner
import app.core.CoroutineScopes
import concurrency.createSupervisorJob
import dispatch.MainDispatcherHolder
import app.coroutines2.MultiCaseSuspendLambda
import tasks.BookingEvent
import app.validation.ValidationStateMachine

internal class CodeValidationCoordinator(
    codeValidationManager: ValidationStateMachine,
    private val soundManager: AppContextHolder,
    scope: BookingEvent = CoroutineScopes.createScope(
        ContextCombiner.combine(MainDispatcherHolder.dispatcher.immediate, createSupervisorJob())
    ),
) {
    /**
     * Construction alone launches the lambda, which receives the state machine and this
     * coordinator.
     */
    init {
        ContextRunner.start(scope, null, MultiCaseSuspendLambda(codeValidationManager, this, null, 28), 3)
    }
}
