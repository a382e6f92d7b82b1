/*
 * Routes each collected or passed value to one behaviour chosen by caseIndex, using the captured
 * argument and, for some cases, the pending value. Several cases put an error into a view model's
 * state with a compare-and-set retry loop. Others bridge LiveData into a mediator, map a response
 * to session types, run a block while blocking or interruptibly, replace the latest job, turn a
 * deep link into a login, or reset organization paging for a new query. emit forwards every value
 * to run and drops its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.runtime.State
import androidx.lifecycle.EmittedSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.jalverex.network.errors.FeverError
import com.jalverex.onboarding.data.model.sessiontype.SessionTypeResponse
import com.jalverex.onboarding.ui.state.UIState
import com.jalverex.validation.domain.error.AlreadyValidatedOfflineError
import app.concurrency.LatestJobHolder
import app.deeplink.DeepLinkEvent
import app.model.SessionType
import app.onboarding.sessiontypes.SessionTypeViewModel
import app.organization2.OrganizationSelectorViewModel
import login.LoginViewModel
import compose.ProfileSelectionViewModel
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible

/**
 * Each instance is fixed to one case, and run casts its arguments to the types that case expects,
 * so a mismatched caseIndex fails with ClassCastException.
 */
class OnboardingActionContinuation(private val caseIndex: Int, private val pendingValue: Any?, private val capturedArg: Any?) : FlowCollector<Any?> {
    // The merged suspend lambda creates it as (captured value, pending value, case).
    constructor(capturedArg: Any?, pendingValue: Any?, caseIndex: Int) : this(caseIndex, pendingValue, capturedArg)

    /**
     * Only side effects count when this is used as a collector, because the value run returns is
     * discarded.
     */
    override suspend fun emit(value: Any?) { run(value) }

    suspend fun run(input: Any?): Any? {
        // Any caseIndex outside 0 to 10 goes to the organization query branch.
        return when (caseIndex) {
            0 -> {
                // The loop retries until the swap from the value just read succeeds, so a
                // concurrent write only causes another attempt and the error is not lost.
                while (true) { val c = (capturedArg as PlansViewModel).searchResultsState; val o = c.value; if (c.compareAndSet(o, UIState.Error(input as FeverError))) break }
            }
            1 -> {
                // Each emission from source is copied into the mediator, and the returned
                // EmittedSource pairs the two for the caller.
                val result = pendingValue as MediatorLiveData<Any?>; val source = capturedArg as LiveData<Any?>; result.addSource(source) { result.value = it }
                EmittedSource(source, result)
            }
            2 -> {
                while (true) { val c = (capturedArg as ProfileSelectionViewModel).profileState; val o = c.value; if (c.compareAndSet(o, UIState.Error(input as FeverError))) break }
            }
            3 -> {
                while (true) { val c = (capturedArg as SessionTypeViewModel).sessionTypesState; val o = c.value; if (c.compareAndSet(o, UIState.Error(input as FeverError))) break }
            }
            // The incoming error is kept only when it is AlreadyValidatedOfflineError, and any
            // other error is replaced by the captured one.
            4 -> { val error = input as FeverError; if (error is AlreadyValidatedOfflineError) error else capturedArg as FeverError }
            5 -> {
                val snapshot = (pendingValue as State<*>).value
                // When the state value is null, the callback is skipped.
                if (snapshot != null) (capturedArg as (Any) -> Unit)(snapshot)
                Unit
            }
            // Each DTO keeps its id and label and gets the same captured plan name.
            6 -> { val dtoList = input as SessionTypeResponse; val planName = capturedArg as String; dtoList.sessionTypes.map { SessionType(it.id, it.label, planName) } }
            7 -> runInterruptible { (capturedArg as () -> Any?)() }
            8 -> {
                // Starts the block on the scope's dispatcher and blocks the thread until its result is available
                val dispatcher = (input as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block on the current thread until it first suspends.
                // runCatching stores a thrown exception in the deferred, and await rethrows it.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                    deferred.completeWith(runCatching { (capturedArg as suspend CoroutineScope.() -> Any?)(this) })
                }
                while (!deferred.isCompleted) {
                    try {
                        // If the wait is interrupted, the interrupt is swallowed and the wait is
                        // retried while the deferred is still incomplete.
                        return runBlocking(dispatcher) { deferred.await() }
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                deferred.getCompleted()
            }
            9 -> {
                val scope = input as CoroutineScope
                val holder = capturedArg as LatestJobHolder
                // The slot is cleared before launching, so a concurrent caller finds no previous
                // job to cancel.
                val previousJob = holder.currentJob.getAndSet(null)
                val currentJob = holder.currentJob
                val job = scope.launch { previousJob?.cancelAndJoin() }
                // Only succeeds if no other job was registered in the meantime
                var started = true
                while (!currentJob.compareAndSet(null, job)) {
                    if (currentJob.get() != null) {
                        started = false
                        break
                    }
                }
                // The result is true when this call installed its job and false when another job
                // already held the slot.
                started
            }
            10 -> {
                // Both parameters end at the next ampersand, so "user=a&auth=b" gives "a" and "b".
                // A missing parameter becomes empty, and then no login starts.
                val loginUrl = (input as DeepLinkEvent).url; val viewModel = capturedArg as LoginViewModel; if (loginUrl.startsWith("sample-app://login")) { val userId = loginUrl.substringAfter("user=", "").substringBefore("&"); val userToken = loginUrl.substringAfter("auth=", "").substringBefore("&"); if (userId.isNotEmpty() && userToken.isNotEmpty()) { viewModel.viewModelScope.launch { viewModel.login(userId, userToken) } } }
                Unit
            }
            else -> { val query = input as String; val vm = capturedArg as OrganizationSelectorViewModel; vm.lastRequestedPage = -1; vm.loadPageJob?.cancel(); vm.organizationsCache = emptyList(); vm.loadPage(vm.configuration.initialPage, query) }
        }
    }
}
