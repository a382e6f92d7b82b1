/*
 * Packs thirty independent suspend bodies into one SuspendLambda subclass and selects the body by
 * the integer kind fixed at construction. A caller invokes the lambda with a receiver value and a
 * continuation. invoke asks create for a fresh instance with the same kind, arg and either the old
 * target or the receiver, then starts that instance's invokeSuspend with a Unit result. Each
 * branch of invokeSuspend is a small state machine: label 0 runs the setup and records the resume
 * point before each suspending call, and a later resume re-enters the same branch with that label.
 * Only target and label carry state across a suspension, so a branch that must keep a value writes
 * it into target first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "OPT_IN_USAGE_ERROR")

package app.coroutines2

import android.graphics.drawable.Drawable

import androidx.compose.animation.core.k2_2
import androidx.compose.material3.s4_2
import androidx.compose.material3.u4_2
import androidx.compose.runtime.j1_2
import androidx.compose.runtime.z_2

import client.CallbackClient
import clientcallback.ResumingCallback
import clientrequest.ClientRequest

import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import collectors.Dispatcher
import app.collectors.Thunk

import com.jalverex.network.model.Result
import com.jalverex.network.model.ResultKt

import composition.Composition
import compositionupdate.CompositionUpdate

import consumers.ConsumerInput
import consumers.ConsumerOwner

import app.core.e0_2
import app.core.i0_2
import app.core.j0_2
import app.core.y7_2

import itemdetail.ItemDetailInteractor
import itemloader.ItemDetailsLoader
import itemrepository.ItemRepositoryImpl
import itemrequest.ItemRequest

import keys.KeyEntry
import keys.KeyProvider
import keys.KeyRepository

import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

import login.LoginState as OnboardingUiState
import login.LoginViewModel as OnboardingViewModel
import app.dispatch.OnboardingActionContinuation
import app.dispatch.SuspendTask

import pq.i1_2
import pq.m0_2

import preferences.PreferencesCache
import preferencesedit.PreferencesEditor

import app.validation.ValidationStateMachine as ScanViewModel
import app.validation4.CodeValidationCoordinator as ScanScreen

import settings.ConfirmationType
import settings.ValidationMode
import settingsoptions.AutoConfirmationOption
import settingsoptions.ConfirmationOption
import settingsoptions.EntryModeOption
import settingsoptions.ExitModeOption
import settingsoptions.NoConfirmationOption
import settingsoptions.ShowConfirmationOption
import settingsoptions.ValidationModeOption

import sq.l0_2

import subscription.SubscriptionHandle
import subscription.SubscriptionSession
import subscription.SubscriptionUpdate

import sync.ApiCallBase
import sync.SyncRepository

import topics.OnboardingTopic

import tp.w0_2

import app.compose3.ValidationSettingsViewModel
import app.validation2.ManualEntryMode
import app.validation2.ManualValidationState
import app.validation2.ValidationState as ValidationUIState

/**
 * Two-argument suspend lambda whose body is chosen by [kind]; each branch is its own
 * coroutine state machine driven by [label], with [arg] and [target] as captured values.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
	/**
	 * Resume point of the running branch. 0 means the body has not started, and a value the branch
	 * does not expect makes it throw IllegalStateException.
	 */
	@JvmField var label: Int = 0
	/**
	 * Selects the body in invokeSuspend and the copy rule in create. Values outside 0 to 28 fall
	 * to the last branch, which create turns into 29.
	 */
	@JvmField val kind: Int
	/**
	 * Captured input of the body, cast differently per kind; for kind 5 it is the wrapped
	 * two-argument function.
	 */
	@JvmField val arg: Any?
	@JvmField var target: Any? = null

	/**
	 * Wraps a plain two-argument function as kind 5. target stays null until create copies the
	 * receiver into it.
	 */
	constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
		kind = 5
		arg = block
	}

	/**
	 * Used when both captured values are already known, as create does for kinds that keep their
	 * own target.
	 */
	constructor(target: Any?, arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.target = target
		this.arg = arg
	}

	/**
	 * Leaves target null. create then puts the receiver there for kinds that take it as target,
	 * while kinds 9, 17 and 23 use target only as storage across a suspension.
	 */
	constructor(arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.arg = arg
	}

	/**
	 * Builds the instance that actually runs, so this object can be invoked more than once. The
	 * case lists decide where the receiver goes: kinds 0 to 4, 13 to 16, 20 to 22, 24 and 26 to 28
	 * ignore it and copy target; kinds 5 to 8, 10 to 12, 18, 19 and 25 store it in target; kinds
	 * 9, 17 and 23 drop it. For example, kind 12 invoked with receiver X yields a copy whose
	 * target is X, which its body passes as the first argument of its call.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val continuation = completion as Continuation<Any?>
		return when (kind) {
			0, 1, 2, 3, 4, 13, 14, 15, 16, 20, 21, 22, 24, 26, 27, 28 -> MultiCaseSuspendLambda(target, arg, continuation, kind)
			5 -> {
				// The cast assumes arg holds a Function2, which the first constructor guarantees
				// for the instances it builds.
				val lambda = MultiCaseSuspendLambda(arg as Function2<Any?, Any?, Any?>, continuation)
				lambda.target = value
				lambda
			}
			6, 7, 8, 10, 11, 12, 18, 19, 25 -> {
				val lambda = MultiCaseSuspendLambda(arg, continuation, kind)
				lambda.target = value
				lambda
			}
			9, 17, 23 -> MultiCaseSuspendLambda(arg, continuation, kind)
			else -> MultiCaseSuspendLambda(target, arg, continuation, 29)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// The successful Unit result stands in for the first resume, so the copy runs its label 0
		// path.
		val resumed = (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(kotlin.Result.success(Unit))
		// These bodies never complete normally, so the caller always sees a suspension.
		return when (kind) {
			2, 3, 28 -> COROUTINE_SUSPENDED
			else -> resumed
		}
	}

	/**
	 * Called with label 0 by invoke, and afterwards with the outcome of the call that suspended.
	 * Each branch calls getOrThrow first, so a failed outcome is rethrown into the body at its
	 * resume point.
	 */
	@Suppress("UNCHECKED_CAST")
	public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
		return when (kind) {
			0 -> {
				val s = arg as String
				val w = target as ValidationViewModel
				// Label 1 means validateCode already ran and the body has now resumed after it.
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val state = w.uiState
					// Re-reads the state and rebuilds the copy until the call in the loop
					// condition returns true. The copy switches to ManualEntryMode and puts the
					// code s into the manual state; the trailing integers are the masks
					// copy$default uses to keep the other fields from current.
					do {
						val value = state.value
						val current = value as ValidationUIState
					} while (!state.i(value, ValidationUIState.`copy$default`(current, null, ManualEntryMode, ManualValidationState.`copy$default`(current.manualState, s, false, 1), false, null, null, 0, false, null, false, 1017)))
					// label is set before the call so that a suspension resumes in the label 1
					// path.
					label = 1
					if (ValidationViewModel.validateCode(w, s, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			1 -> {
				if (label != 0) {
					if (label != 1) {
						// Label 2 resumes after the second call, and that path treats a normal
						// return as impossible by throwing KotlinNothingValueException.
						if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
						result.getOrThrow()
						throw KotlinNothingValueException()
					}
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					label = 1
					if (z_2.i(context).T(this, j1_2(r1.a_2.X)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				// A null from k ends the body with Unit and skips the second call.
				val f = (target as r1.c_2).k() ?: return Unit
				label = 2
				l0_2.k(f as l0_2, Thunk(arg as r1.l_2, 2), this)
				COROUTINE_SUSPENDED
			}

			2 -> {
				// Toggles the alpha between 1 and 0 every 500 ms until cancelled; a failure leaves it at 0.
				val h2 = arg as r1.h
				// step keeps the label seen on entry, because label is overwritten as the body
				// advances. Labels 0 and 1 are the start, 2 is the wait taken when h2.a is false,
				// and 3 and 4 are the two waits inside the loop.
				val step = label
				if (step == 0) {
					result.getOrThrow()
					// A non-null target is cancelled, and its g0 call runs before anything else.
					// The body resumes at label 1 if that call suspends.
					val i1 = target as i1_2?
					if (i1 != null) {
						label = 1
						i1.cancel(null)
						val o1 = i1.g0(this)
						if (o1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
				}
				else if (step == 1) {
					result.getOrThrow()
				}
				else if (step != 2 && step != 3 && step != 4) {
					throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				try {
					// Resuming at label 2 throws, so that wait is treated as never returning
					// normally.
					if (step == 2) {
						result.getOrThrow()
						throw KotlinNothingValueException()
					}
					if (step == 0 || step == 1) {
						h2.c.i(1.0F)
						if (!h2.a) {
							label = 2
							j0_2.a(this)
							return COROUTINE_SUSPENDED
						}
					}
					else if (step == 4) {
						result.getOrThrow()
						h2.c.i(1.0F)
					}
					else {
						result.getOrThrow()
					}
					// Resuming at label 3 enters the loop directly. Every other path, including
					// label 4 after it restores 1.0, waits once more here first.
					if (step != 3) {
						label = 3
						if (j0_2.b(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
					while (true) {
						h2.c.i(0.0F)
						label = 4
						if (j0_2.b(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
						h2.c.i(1.0F)
						label = 3
						if (j0_2.b(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
				}
				catch (e: Throwable) {
					h2.c.i(0.0F)
					throw e
				}
			}

			3 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
					throw KotlinNothingValueException()
				}
				result.getOrThrow()
				label = 1
				// The body never produces a value: it returns COROUTINE_SUSPENDED here, and a
				// later resume at label 1 throws KotlinNothingValueException.
				Dispatcher.dispatch(target as r1.m_2, arg as SuspendTask, this)
				COROUTINE_SUSPENDED
			}

			4 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// The holder is cast twice to reach the repository, and a different type at
					// either step throws ClassCastException.
					val holder = (target as KeyProvider).holder
					val entry = arg as KeyEntry
					label = 1
					val o1 = KeyRepository.update((holder as org.bouncycastle.jcajce.provider.asymmetric.x509.e_2).X as KeyRepository, entry, this)
					if (o1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			5 -> {
				val o2: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					o2 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// Runs the wrapped function on the preferences taken from target and returns
					// its result after setting the result's b field to true.
					val prefs = target as s5.d_2
					label = 1
					o2 = (arg as Function2<Any?, Any?, Any?>).invoke(prefs, this)
					if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				// A result that is not an s5.b_2 fails the cast with ClassCastException.
				val updated = o2 as s5.d_2
				(updated as s5.b_2).b.set(true)
				updated
			}

			6 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					val b = target as s5.b_2
					result.getOrThrow()
					b
				}
				else {
					result.getOrThrow()
					val prefs = target as s5.d_2
					// Copies the preferences into a new s5.b_2 with false as second argument. The
					// object is saved in target so the label 1 path returns the same object the
					// editor received.
					val b = s5.b_2(w0_2.l(prefs.a()), false)
					val editor = arg as PreferencesEditor
					target = b
					label = 1
					editor.invoke(b, this)
					b
				}
			}

			7 -> {
				val b = arg as ItemDetailInteractor
				val b1 = target as ItemRequest
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// target is cleared before the call, after the request was read into b1.
					val r = b.cache.lastResult()
					val k = k2_2(b, b1, null, 25)
					target = null
					label = 1
					ResultKt.`transformS$default`(r, null, k, this, 1, null)
				}
			}

			8 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val scope = target as rq.r_2
					val flow = arg as sq.g_2
					// Passes a Thunk wrapping the scope, tagged 3, to the flow's c call and
					// returns Unit once that call completes.
					val collector = Thunk(scope, 3)
					label = 1
					if (flow.c(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			9 -> {
				val i: PreferencesCache
				val o1: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					i = target as PreferencesCache
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					i = arg as PreferencesCache
					// The cache is saved in target, and the label 1 path reads it back from there
					// rather than from arg.
					val g = i.dataStore.b()
					target = i
					label = 1
					o1 = y7_2.g(g, this)
					if (o1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				val prefs = o1 as s5.d_2
				// The snapshot is built with true as second argument, where kind 6 passes false.
				PreferencesCache.storeSnapshot(i, s5.b_2(w0_2.l(prefs.a()), true))
				Unit
			}

			10 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val scope = target as rq.r_2
					val d = arg as tq.d_2
					label = 1
					// Same single-call shape as kinds 11 and 12: Unit follows unless the call
					// suspends, and a resume at label 1 also ends in Unit.
					if (d.d(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			11 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val h2 = target as sq.h
					val e = arg as tq.e_2
					label = 1
					if (e.h(h2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			12 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// The receiver that create stored in target is the value handed on.
					val o1 = target
					val h2 = arg as sq.h
					label = 1
					if (h2.b(o1, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			13 -> {
				val o1: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val b0 = target as Composition
					val g = arg as androidx.compose.material.g_2
					val update = CompositionUpdate(true, false, b0, null, g)
					label = 1
					// The result of runUpdate is returned as it is, even when it is
					// COROUTINE_SUSPENDED, so the caller then sees a suspension. Kinds 22, 24 and
					// 27 follow the same pattern.
					o1 = b0.runUpdate(false, update, this)
				}
				o1
			}

			14 -> {
				val f = target as SyncRepository
				val o1: Any?
				if (label != 0) {
					if (label != 1) {
						if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
						return result.getOrThrow()
					}
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// Two stages. The remote call runs first and resumes at label 1. Then
					// applyResult runs with the captured string and true, and resumes at label 2.
					// Whatever applyResult finally yields, at once or through the label 2 resume,
					// is this body's result.
					val b = f.remoteSource
					label = 1
					o1 = e0_2.d(m0_2.b, ApiCallBase(b, false, null), this)
					if (o1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				val r = o1 as Result<*>
				val s = arg as String
				label = 2
				val o2 = f.applyResult(s, r, true, this)
				if (o2 !== COROUTINE_SUSPENDED) return o2
				COROUTINE_SUSPENDED
			}

			15 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val c = (target as OnboardingViewModel).navigationEvents
					label = 1
					// Hands navigationEvents a Thunk around arg, tagged 4. Unit is returned only
					// once that call finishes.
					if (c.c(Thunk(arg as androidx.activity.q_2, 4), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			16 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// With no notice, the body ends at once. Otherwise, after the 5000 call
					// returns or resumes, the captured function runs.
					if ((target as OnboardingUiState).notice == null) return Unit
					label = 1
					if (j0_2.b(5000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				(arg as Function0<*>).invoke()
				Unit
			}

			17 -> {
				val viewModel = arg as OnboardingViewModel
				val c1: SubscriptionHandle
				val o1: Any?
				if (label != 0) {
					if (label != 1) {
						if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
						result.getOrThrow()
						return Unit
					}
					c1 = target as SubscriptionHandle
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// The handle is kept in target so the label 1 resume, after open, still has it
					// for the cleanup step.
					c1 = viewModel.subscriptions.subscribe(OnboardingTopic)
					target = c1
					label = 1
					o1 = c1.open(null)
					if (o1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				// The update stream is wrapped twice, first with an m0_2 built from 3 and 5, then
				// with a SubscriptionCleanup bound to the handle, before y7_2.c feeds it to
				// OnboardingActionContinuation. target is cleared because the handle now lives in
				// the cleanup.
				val g = (o1 as SubscriptionSession).updates()
				val m0 = androidx.compose.foundation.gestures.m0_2(3, 5, null)
				val s = sq.s_2(g, m0)
				val cleanup = SubscriptionCleanup(c1, null, 1)
				val q = sq.q_2(s, cleanup)
				val c0 = OnboardingActionContinuation(viewModel, null, 10)
				target = null
				label = 2
				if (y7_2.c(q, c0, this) !== COROUTINE_SUSPENDED) return Unit
				COROUTINE_SUSPENDED
			}

			18 -> {
				val b = target as ItemRequest
				val o1: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// Returns getItem's result for the request's itemId. target is cleared after
					// itemId has been read.
					val b2 = (arg as ItemDetailsLoader).repository
					val a3 = b.itemId
					target = null
					label = 1
					o1 = (b2 as ItemRepositoryImpl).getItem(a3, this)
					if (o1 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				o1
			}

			19 -> {
				val a = target as SubscriptionUpdate
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val r = arg as rq.r_2
					target = null
					label = 1
					// The scope must be an rq.i_2 or the cast throws. The update from target goes
					// to its Z field's b call.
					if ((r as rq.i_2).Z.b(a, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			20 -> {
				val k = target as ValidationSettingsViewModel
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val w0 = k.confirmationTypeStore
					val i = arg as ConfirmationOption
					// Maps each option object to its ConfirmationType, and any other option throws
					// NoWhenBranchMatchedException. The enum's ordinal is what gets stored, so
					// reordering ConfirmationType changes the meaning of saved values.
					val f: ConfirmationType = when (i) {
						ShowConfirmationOption -> ConfirmationType.SHOW
						AutoConfirmationOption -> ConfirmationType.AUTO
						NoConfirmationOption -> ConfirmationType.NONE
						else -> throw NoWhenBranchMatchedException()
					}

					label = 1
					w0.storage.putInt(f.ordinal, "CONFIRMATION_TYPE")
					if (Unit === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				// Once the value is written, reload is called on the view model.
				k.reload()
				Unit
			}

			21 -> {
				val k = target as ValidationSettingsViewModel
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val c1 = k.validationModeStore
					val l = arg as ValidationModeOption
					// Same pattern as kind 20 for the validation mode, stored by ordinal under
					// CURRENT_VALIDATION_MODE. For example, ExitModeOption writes
					// ValidationMode.EXIT.ordinal.
					val v: ValidationMode = when (l) {
						EntryModeOption -> ValidationMode.ENTRY
						ExitModeOption -> ValidationMode.EXIT
						else -> throw NoWhenBranchMatchedException()
					}

					label = 1
					c1.storage.putInt(v.ordinal, "CURRENT_VALIDATION_MODE")
					if (Unit === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				k.reload()
				Unit
			}

			22 -> {
				val o1: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val j = target as v7.j_2
					val request = arg as ImageRequest
					label = 1
					// Forwards the request with 1 to v7.j_2.a and returns whatever it gives.
					o1 = v7.j_2.a(j, request, 1, this)
				}
				o1
			}

			23 -> {
				// Rebuilds the painter's current request before executing it. The painter is saved
				// in target so the label 1 path can still reach it.
				var painter = arg as AsyncImagePainter
				val o2: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					painter = target as AsyncImagePainter
					o2 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val value = painter.N0.value as v7.i_2
					val value1 = painter.M0.value as ImageRequest
					val b = value1.newBuilder()
					b.d = w7.f_2(painter)
					b.M = null
					b.N = null
					b.O = null
					// value1.defined holds the settings the caller gave explicitly. Each block
					// below fills a field only when that setting is absent, so explicit settings
					// win.
					if (value1.defined.b == null) {
						b.K = w7.j_2(painter)
						b.M = null
						b.N = null
						b.O = null
					}

					// With no explicit value, the painter's I0 selects FIT for p_2.c or p_2.e and
					// FILL for anything else.
					if (value1.defined.c == null) {
						val q = painter.I0
						b.L = if (q == g3.p_2.c || q == g3.p_2.e) g8.g_2.FIT else g8.g_2.FILL
					}

					// Any precision other than EXACT is relaxed to INEXACT.
					if (value1.defined.i != g8.d_2.EXACT) {
						b.j = g8.d_2.INEXACT
					}

					val request = b.a()
					target = painter
					label = 1
					val j = value as v7.j_2
					o2 = i0_2.c(tq.m_2(request, j, null, 2), this)
					if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				// An f8.n_2 outcome becomes Success, with its drawable converted by painter.g. An
				// f8.e_2 outcome becomes Error, and a null drawable stays null. Any other type
				// throws NoWhenBranchMatchedException.
				val i = o2 as f8.i_2
				if (i is f8.n_2) AsyncImagePainter.State.Success(painter.g(i.a), i) else {
					if (i !is f8.e_2) throw NoWhenBranchMatchedException()
					val a3: Drawable? = i.a
					AsyncImagePainter.State.Error(if (a3 != null) painter.g(a3) else null, i)
				}
			}

			24 -> {
				val o1: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val c1 = target as CallbackClient
					val c3 = arg as ClientRequest
					label = 1
					// Builds a pq.i_2 around the intercepted continuation, enqueues the request
					// with a ResumingCallback that holds it, and returns what i.r() gives. A later
					// resume arrives in the label 1 path with the value it was resumed with.
					val i = pq.i_2(this.intercepted(), 1)
					i.s()
					CallbackClient.enqueue(c1, ResumingCallback(c1, c3, i))
					o1 = i.r()
				}
				o1
			}

			25 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val b0 = target as pq.b0_2
					val n = arg as x1.n_2
					val a3 = (n.J0 as h1.k_2).a
					// This body always reports a suspension after l0_2.k, so its Unit result is
					// reached only through the label 1 resume.
					val f4 = androidx.compose.material3.f4_2(5, n, b0)
					label = 1
					l0_2.k(a3, f4, this)
					return COROUTINE_SUSPENDED
				}
				Unit
			}

			26 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// Passes 0.0 and the captured n_2 value to the c call on the field c of
					// target, with 12 as the mask argument.
					val c1 = (target as x1.r_2).c
					val f1: Float = 0.0F
					val n = arg as androidx.compose.animation.core.n_2
					label = 1
					if (c1.c(f1, n, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}

			27 -> {
				val o1: Any?
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					o1 = result.getOrThrow()
				}
				else {
					result.getOrThrow()
					val z2 = (target as ConsumerOwner).consumer
					val q = arg as ConsumerInput
					label = 1
					// Returns consume's result as it is, including a suspension marker.
					o1 = z2.consume(q, this)
				}
				o1
			}

			28 -> {
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					// Hands eventFlow's inner c a Thunk around the screen, tagged 6. Every path
					// past that call throws KotlinNothingValueException, so this body ends only by
					// throwing.
					val m = (target as ScanViewModel).eventFlow
					val f4 = Thunk(arg as ScanScreen, 6)
					label = 1
					if (m.c.c(f4, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				throw KotlinNothingValueException()
			}

			else -> {
				// Fallback for kind 29 and any other value. When r.a() is true, u4_2.c is called
				// with PreventUserInput. Afterwards, u4.a() runs only if u4.b() is true and r.a()
				// is now false.
				val r = target as p2.r_2
				val s4 = arg as s4_2
				if (label != 0) {
					if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					result.getOrThrow()
				}
				else {
					result.getOrThrow()
					if ((r as p2.s_2).a()) {
						val w0 = e1.w0_2.PreventUserInput
						label = 1
						if ((s4 as u4_2).c(w0, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
					}
				}
				val u4 = s4 as u4_2
				if (u4.b() && !(r as p2.s_2).a()) u4.a()
				Unit
			}
		}
	}
}
