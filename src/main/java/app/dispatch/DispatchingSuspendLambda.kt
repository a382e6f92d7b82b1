/*
 * Runs one of many unrelated suspend actions, chosen by caseIndex, behind a single suspend
 * function type, so one class can serve as the body of many different coroutines. Each instance
 * holds a receiver and a capture fixed at construction. invoke casts them to whatever types its
 * case expects, and value is the argument the caller passes in, such as a CoroutineScope, a
 * ProducerScope or a list. Most cases return Unit, while a few return the result of the call they
 * delegate to. If receiver, capture or value has the wrong type for the chosen case, the cast
 * fails with a ClassCastException.
 */
package app.dispatch

import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.k2_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.c3_2
import androidx.compose.foundation.gestures.k_2
import androidx.compose.foundation.gestures.p1_2
import androidx.compose.foundation.gestures.u2_2
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.a0_2
import androidx.compose.material3.f4_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.AndroidAccessibilityManager
import androidx.lifecycle.d_2
import androidx.lifecycle.p0_2
import app.data.SelectionRepository
import app.listing.ListingCallback
import app.listing.ListingViewModel
import app.mapping.ItemsTransform
import app.model.SessionType
import app.navigation.Navigator
import app.onboarding.selector.OnboardingRoute
import app.onboarding.sessiontypes.SessionTypeState
import app.onboarding.sessiontypes.SessionTypeViewModel
import app.permission.PermissionRequester
import app.permission.PermissionResultForwarder
import app.permission.model.Permission
import app.prefs2.PreferenceStore
import app.qr.QrCodeReader
import app.startup.StartupResultHandler
import app.startup.StartupViewModel
import app.startup.state.LoadingState
import com.jalverex.feverpartners.R
import com.jalverex.network.model.fold
import com.jalverex.network.model.foldS
import com.jalverex.network.model.getOrNull
import com.jalverex.network.model.transformS
import com.jalverex.permission.error.PermissionLauncherNullException
import app.navigation2.ComposeDestination
import app.ui.mh_2
import app.core.y7_2
import j3.h1_2
import j3.h4_2
import j3.j1_2
import j3.m2_2
import j3.w0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import o6.b0_2
import o6.r0_2
import pq.i1_2
import t1.v0
import validation.CodeValidator
import validation.CodesRepository
import validation.CodesTransform
import validation.FailureForwarder
import validation.FailureTransform
import validation.OfflineCodesRepository
import validation.ValidationBlock
import y3.q0_2

/**
 * receiver and capture are untyped and are read only through casts inside invoke, so the pair must
 * match what the case at caseIndex expects.
 */
class DispatchingSuspendLambda(
    private val receiver: Any?,
    private val capture: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Used for cases that need only the captured object and the invocation argument, so receiver
     * is left null.
     */
    constructor(capture: Any?, caseIndex: Int) : this(null, capture, caseIndex)

    /**
     * Fixes caseIndex to 21, which takes the requester from capture and the producer scope from
     * value.
     */
    constructor(permissionRequester: PermissionRequester) : this(null, permissionRequester, 21)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Any index without its own branch, including negatives and values from 28 up, falls to
        // the else branch.
        return when (caseIndex) {
            0 -> {
                // Only options whose isSelected flag is set are passed on. Navigation to the
                // session type selector happens after withContext returns, so it waits for the
                // work on the repository's dispatcher to finish.
                val viewModel = receiver as SelectionViewModel
                val repository: SelectionRepository = viewModel.selectionRepository
                val selectedOptions = viewModel.options
                    .filter { it.isSelected }
                    .map { it.option }
                withContext(repository.dispatcher, k2_2(repository, selectedOptions, capture as String, null, 24))
                val navigator: Navigator = viewModel.navigator
                navigator.navigate(ComposeDestination(OnboardingRoute.SessionTypeSelector.route))
                Unit
            }
            // Passes the captured block to u2_2.f with MutatePriority.UserInput.
            1 -> {
                (receiver as u2_2).f(MutatePriority.UserInput, capture as suspend (Any?) -> Unit)
                Unit
            }
            // Calls c on the captured p1_2 only after the i1_2 job has finished, because join
            // suspends until then.
            2 -> {
                (receiver as i1_2).join()
                (capture as p1_2).c()
                Unit
            }
            // Cases 3 and 5 differ only in the second argument given to a0_2, 0 here and 1 there.
            // Each returns whatever collect returns.
            3 -> {
                (receiver as MutableInteractionSource).interactions
                    .collect(a0_2(capture as j2.u_2, 0))
            }
            4 -> {
                // A null SnackbarData skips the wait and the dismiss entirely.
                val data = receiver as SnackbarData?
                if (data != null) {
                    val hasAction = data.actionLabel != null
                    val accessibilityManager = capture as AccessibilityManager?
                    val timeout = when (data.duration) {
                        SnackbarDuration.Short -> 4000L
                        SnackbarDuration.Long -> 10000L
                        SnackbarDuration.Indefinite -> Long.MAX_VALUE
                    }
                    // The timeout is adjusted to what the accessibility settings recommend.
                    var millis = Long.MAX_VALUE
                    // An Indefinite duration is Long.MAX_VALUE, which is not below Int.MAX_VALUE,
                    // so it goes to the else branch. The delay then never ends on its own.
                    if (accessibilityManager != null && timeout < Int.MAX_VALUE) {
                        val platformManager = (accessibilityManager as AndroidAccessibilityManager).a
                        // Content flags: icons and text, plus controls when the snackbar has an action.
                        val contentFlags = if (hasAction) 7 else 3
                        // On API 29 and later, the value returned by h1_2.a is used unless it is
                        // Int.MAX_VALUE. Below 29, a snackbar with an action keeps the
                        // Long.MAX_VALUE wait while touch exploration is on. For example, a Short
                        // snackbar without an action waits 4000 ms.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val recommended = h1_2.a(platformManager, timeout.toInt(), contentFlags)
                            if (recommended != Int.MAX_VALUE) {
                                millis = recommended.toLong()
                            }
                        } else if (!hasAction || !platformManager.isTouchExplorationEnabled) {
                            millis = timeout
                        }
                    } else {
                        millis = timeout
                    }
                    delay(millis)
                    data.dismiss()
                }
                Unit
            }
            5 -> {
                (receiver as InteractionSource).interactions
                    .collect(a0_2(capture as j2.u_2, 1))
            }
            // Builds a p0_2 from runner.a and the scope's coroutine context, passes it to
            // runner.b, and only then invokes runner.e.
            6 -> {
                val runner = capture as d_2<Any?>
                val scope = value as CoroutineScope
                val liveDataScope = p0_2(runner.a, scope.coroutineContext)
                runner.b.invoke(liveDataScope)
                runner.e.invoke()
                Unit
            }
            7 -> {
                (capture as suspend (CoroutineScope) -> Any?).invoke(value as CoroutineScope)
                Unit
            }
            // items is set before load runs, so ListingCallback sees the new list. refresh runs
            // after the fold completes.
            8 -> {
                val viewModel = capture as ListingViewModel
                viewModel.items = value as List<Any?>
                viewModel.source.load().fold(onSuccess = ListingCallback(viewModel, 0))
                viewModel.refresh()
                Unit
            }
            9 -> {
                // Every session type ends up wrapped in a SessionTypeState flagged true. That list
                // is stored before loadProfiles and updateState run.
                val model = capture as SessionTypeViewModel
                val sessionTypes = value as List<SessionType>
                model.profiles = sessionTypes
                    .map { SessionTypeState(it, false) }
                    .map { SessionTypeState(it.sessionType, true) }
                model.loadProfiles()
                model.updateState()
                Unit
            }
            10 -> {
                val viewModel = capture as StartupViewModel
                // The UI shows loading before either fetch starts.
                viewModel.uiState.update { LoadingState() }
                val featureResult = viewModel.featureRepository.fetch()
                // A failed fetch, a false result or a missing current session all leave the flag
                // false.
                viewModel.isFeatureEnabled =
                    featureResult.getOrNull() == true && viewModel.session.current() != null
                val useCase = viewModel.itemsUseCase
                val result = useCase.repository.load().transformS(onSuccess = ItemsTransform(useCase, null, 18))
                // The first handler receives the success case and the second the failure case.
                result.foldS(
                    StartupResultHandler(viewModel, null, 0),
                    StartupResultHandler(viewModel, null, 1)
                )
                Unit
            }
            // Cases 11 and 12 both emit the captured Interaction into the receiver's source.
            11 -> {
                (receiver as MutableInteractionSource).emit(capture as Interaction)
                Unit
            }
            12 -> {
                (receiver as MutableInteractionSource).emit(capture as Interaction)
                Unit
            }
            13 -> {
                // Failures are mapped through FailureTransform, and successes go to CodesTransform
                // along with the captured function. The transformed result is returned instead of
                // Unit.
                val repository = receiver as CodesRepository
                val result = repository.dataSource.fetch()
                result.transformS(
                    FailureTransform(2, null),
                    CodesTransform(repository, capture as (Any?) -> Any?, null, 0)
                )
            }
            14 -> {
                val validator = receiver as CodeValidator
                val preferences: PreferenceStore = validator.preferences
                val prefix = preferences.dynamicQrKeyPrefix().toString()
                // VALIDATE_PLAN holds comma-separated plan ids, so a stored value of "a,b" gives
                // ["a", "b"]. When the key is absent, planIds is null.
                val validatePlan = preferences.getString("VALIDATE_PLAN")
                val planIds = validatePlan?.split(",")
                // The captured string is read as a QR code, and the value field of the reader's
                // result is returned.
                QrCodeReader.read(capture as String, ValidationBlock(validator, prefix, planIds, null)).value
            }
            15 -> {
                val repo = capture as OfflineCodesRepository
                val scope = value as ProducerScope<Any?>
                val result = repo.source.load()
                // Failures are forwarded into the producer scope by FailureForwarder. Successes go
                // to k2_2 with the same scope.
                result.foldS(FailureForwarder(scope, null), k2_2(repo, scope, null, 12))
                Unit
            }
            16 -> {
                // A fresh list is created on each invoke and passed to f4_2 with the captured q1_2
                // while the interactions are collected.
                val interactions = ArrayList<Interaction>()
                (receiver as InteractionSource).interactions
                    .collect(f4_2(1, interactions, capture as q1_2))
            }
            17 -> {
                val scope = value as m2_2
                val handler = capture as w0_2
                // The continuation is never resumed, so this suspends until the coroutine is
                // cancelled. At that point the handler built from scope and handler runs.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputService = handler.X
                    val platformService = inputService.a
                    platformService.c()
                    inputService.b.set(q0_2(inputService, platformService))
                    continuation.invokeOnCancellation(androidx.compose.animation.core.q1_2(12, scope, handler))
                }
            }
            18 -> {
                val recomposer = receiver as o2_2
                val view = capture as View
                try {
                    // The finally block runs whether this call completes, throws or is cancelled.
                    y7_2.f(recomposer.t, q2_2(2, 0, null))
                } finally {
                    // Unbinds the view from the composition context once it is done.
                    if (h4_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            19 -> {
                (receiver as Flow<Any?>).collect(j3.f4_2(capture as j3.u2_2, 0))
            }
            20 -> {
                val scope = value as CoroutineScope
                val popup = capture as k4.c0_2
                // Checks the owner view's position every frame and updates the popup when it moved.
                while (scope.isActive) {
                    if (coroutineContext[j1_2.Z] != null) {
                        throw ClassCastException()
                    }
                    z_2.i(coroutineContext).T(k4.e_2.Y)
                    val location = popup.Y0
                    // The old coordinates are copied out before the call below, because
                    // getLocationOnScreen writes into the same array popup.Y0. For example, if x
                    // goes from 100 to 120, popup.m() runs.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.J0.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.m()
                    }
                }
                Unit
            }
            21 -> {
                val requester = capture as PermissionRequester
                val launchers = requester.launchers
                val scope = value as ProducerScope<Any?>
                val activity = requester.activity
                // The request is refused unless there is an activity and a launcher registered for
                // it.
                if (activity == null || launchers[activity] == null) {
                    throw PermissionLauncherNullException()
                }
                val launcher = tp.w0_2.c(activity, launchers) as ActivityResultLauncher<String>
                val permission = Permission.CAMERA
                when (permission) {
                    Permission.CAMERA -> {
                        // The permission prompt is launched first. The requester's results are
                        // then forwarded into the producer scope through
                        // PermissionResultForwarder.
                        launcher.launch("android.permission.CAMERA")
                        y7_2.c(requester.results, PermissionResultForwarder(scope, null))
                    }
                }
                Unit
            }
            22 -> {
                mh_2.a(receiver as m1.h, capture as k_2)
                Unit
            }
            23 -> {
                val database = receiver as b0_2
                // Hands false and a k2_2 built from the database and the captured string array to
                // f0 on the connection manager's f.
                database.connectionManager.f.f0(false, k2_2(database, capture as Array<String>, null, 20))
                Unit
            }
            24 -> {
                val onFinished = capture as () -> Unit
                try {
                    r0_2.b(receiver as r0_2)
                } finally {
                    // onFinished runs even when r0_2.b throws or the coroutine is cancelled.
                    onFinished()
                }
                Unit
            }
            25 -> {
                c3_2.c(
                    receiver as androidx.compose.ui.input.pointer.b0_2,
                    p1.q_2(capture as v0, 1)
                )
                Unit
            }
            26 -> {
                val state = receiver as p3.e_2
                val offset = state.f
                // Passes the negated value of offset.c to offset.a. The flag on state.c is then
                // set to false before the captured Runnable runs.
                offset.a(0.0f - offset.c)
                (state.c as p3.k_2).a.value = false
                (capture as Runnable).run()
                Unit
            }
            27 -> {
                (receiver as suspend (q6.m_2) -> Any?).invoke(capture as q6.m_2)
            }
            else -> {
                (receiver as suspend (Any?) -> Any?).invoke((capture as kotlin.jvm.internal.h0_2<*>).c)
            }
        }
    }
}
