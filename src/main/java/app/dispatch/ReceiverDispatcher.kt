/*
 * Routes a single no-argument call to one of many unrelated actions, picked by the integer kind
 * given at construction and run against the receiver held by the superclass. Each branch casts the
 * receiver to the type it expects and then either calls one of its methods or edits its state
 * directly, so pairing a kind with a receiver of another type fails with ClassCastException. Most
 * branches return sp.u_2.a. The torch, AndroidComposeView z() and content capture branches return
 * their own result instead, and the content capture branch may return null. Kinds 0 to 28 are
 * matched explicitly, and any other value falls through to clearing the sheet state.
 */
package app.dispatch

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.foundation.gestures.b1_2
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.LiveData
import androidx.lifecycle.p1_2
import androidx.lifecycle.u0_2
import app.model.Profile
import app.navigation2.ComposeDestination
import app.navigation2.ComposePopUp
import app.onboarding.selector.PlaceSelectorRoute
import app.onboarding.selector.SetupSelectorRoute
import app.plans.PlanCache
import app.events.OnFinish
import app.events.ChannelHolder
import app.onboarding.menu.OnboardingMenuViewModel
import app.onboarding.sessiontypes.SessionTypeViewModel
import app.onboarding.sessiontypes.ViewModelLaunchContinuation
import jalverex.onboarding.state.SetupsViewModel
import app.validation.screen.ValidationViewModel
import com.jalverex.feverpartners.v2.ui.activities.ActivityController
import com.squareup.moshi.Types
import i3.d1_2
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import navigation.NavigationHandler
import compose.ProfileSelectionViewModel
import scanner.ScannerCameraController
import tp.k0_2
import app.compose3.OverlayViewModel
import ui.state.NoDialog
import ui.state.NoSheet

/**
 * Passes the six superclass arguments on unchanged and adds kind, which stays fixed for the
 * instance and alone decides which branch invoke takes. Because kind is a JvmField, Java code
 * reads it as a plain field.
 */
class ReceiverDispatcher(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, @JvmField val kind: Int) :
    kotlin.jvm.internal.k_2(arity, receiver, owner, name, signature, flags), gq.a_2<Any?>
{

    /**
     * Evaluates the when on kind once per call and keeps no state between calls, apart from
     * whatever the chosen branch changes on the receiver.
     */
    override fun invoke(): Any?
    {
        var enableTorch = true
        var torchEnabled = false
        // Stays null unless kind is 17, the device runs API 29 or higher, and a capture session is
        // found for the view.
        var captureSession: m3.b_2? = null
        when(kind) {
            28 -> {
                val state = (this.receiver as OverlayViewModel).dialogState
                var current: Any?
                do {
                    current = state.value
                } while (!state.i(current, NoDialog))
                return sp.u_2.a
            }
            27 -> {
                (this.receiver as OverlayViewModel).closeOverlay()
                return sp.u_2.a
            }
            26 -> {
                val state = (this.receiver as OverlayViewModel).dialogState
                var current: Any?
                do {
                    // Same retry loop as kind 28: the value is read again on every pass until i
                    // returns true with NoDialog.
                    current = state.value
                } while (!state.i(current, NoDialog))
                return sp.u_2.a
            }
            25 -> {
                // Returns whatever toggleTorch returns rather than sp.u_2.a.
                return (this.receiver as ScannerCameraController).toggleTorch()
            }
            24 -> {
                val job = (this.receiver as ValidationViewModel).codeValidationJob
                // With no stored validation job nothing happens; otherwise a is called on the job
                // with null.
                job?.a(null)
                return sp.u_2.a
            }
            23 -> {
                val receiver = this.receiver as FocusOwnerImpl
                // With receiver.l null, c is invoked unconditionally; otherwise c runs only when
                // f.I0() yields Inactive, so any other focus state leaves c uncalled.
                if (receiver.l == null) {
                    receiver.c.invoke()
                } else {
                    val state = receiver.f.I0()
                    if (state == p2.s_2.Inactive) {
                        receiver.c.invoke()
                    }
                }
                return sp.u_2.a
            }
            22 -> {
                val receiver = (this.receiver as p2.i_2)
                val targetNodes = receiver.e
                val eventNodes = receiver.f
                // Asks d for the current target; a null result sends every event node in
                // eventNodes to the Inactive reset below.
                val node = (receiver.d.invoke() as FocusTargetNode?)
                if (node == null) {
                    // No focused target: every pending event node becomes Inactive
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    // The metadata array holds one long per group of eight element slots, and
                    // lastIndex is the last group checked: a metadata size of 3 gives 1, and a
                    // size below 2 skips the scan entirely.
                    val lastIndex = metadata.size - 2
                    var index = 0
                    if (lastIndex >= 0) {
                        while (true) {
                            var slot = metadata[index]
                            // A group is scanned only when the mask test on its long differs from
                            // the constant; a group that matches is skipped whole.
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every group before lastIndex and 7 at lastIndex.
                                // With lastIndex 1, index 0 gives a non-negative inv, so count is
                                // 8 - 0; index 1 gives inv(0) = -1, whose ushr 31 is 1, so count
                                // is 7.
                                val count = 8 - (((index - lastIndex).inv()) ushr 31)
                                var j = 0
                                while (j < count) {
                                    // Each byte of slot is tested from the low end; a byte below
                                    // 128 selects element index*8 + j, so byte 2 of group 1
                                    // selects element 10.
                                    if ((slot and 255L) < 128L) {
                                        val eventNode = elements[(index shl 3) + j] as p2.f_2
                                        eventNode.T(p2.s_2.Inactive)
                                    }
                                    slot = slot shr 8
                                    j += 1
                                }
                                // A short count means the last group was just scanned, so the loop
                                // stops here rather than at the index check.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index += 1
                        }
                    }
                } else {
                    // When node.I0 is false, no node state changes, but the cleanup after this
                    // block still runs.
                    if (node.I0) {
                        // J0 runs on the target only when targetNodes.a returns true for it.
                        if (targetNodes.a(node)) {
                            node.J0()
                        }
                        // focusState is read after J0, so the ancestors below receive the state
                        // the target has after that call.
                        val focusState = node.I0()
                        if (!node.c.I0) {
                            f3.a_2.b("visitAncestors called on an unattached node")
                        }
                        var current: k2.p_2? = node.c
                        var layoutNode: i3.g0_2? = i3.q_2.s(node)
                        // targetCount counts nodes whose kind set has bit 1024 while walking
                        // upward. It decides whether each event node met on the way up gets
                        // focusState or ActiveParent.
                        var targetCount = 0
                        while (layoutNode != null) {
                            // A layout node whose Z shares no bit with 5120 is skipped without
                            // walking its node chain.
                            if ((layoutNode.a1.e.Z and 5120) != 0) {
                                while (current != null) {
                                    val kindSet = current.Y
                                    if ((kindSet and 5120) != 0) {
                                        if ((kindSet and 1024) != 0) {
                                            targetCount += 1
                                        }
                                        if (current is p2.f_2 && eventNodes.a(current)) {
                                            // An event node met while at most one such node has
                                            // been counted takes the target's state; after that it
                                            // gets ActiveParent. For example, once the target and
                                            // one enclosing node are counted, any later event node
                                            // gets ActiveParent.
                                            if (targetCount <= 1) {
                                                current.T(focusState)
                                            } else {
                                                current.T(p2.s_2.ActiveParent)
                                            }
                                            eventNodes.l(current)
                                        }
                                    }
                                    current = current.z0
                                }
                            }
                            // After the current chain, the walk moves to w(). When that node has
                            // a1, the inner walk restarts from a1.d; otherwise current becomes
                            // null and the outer loop simply moves on to the next w().
                            layoutNode = layoutNode.w()
                            if (layoutNode != null) {
                                val nodes: d1_2? = layoutNode.a1
                                if (nodes != null) {
                                    current = nodes.d
                                    continue
                                }
                            }
                            current = null
                        }
                        // Event nodes not reached from the focused target become Inactive
                        val elements = eventNodes.b
                        val metadata = eventNodes.a
                        val lastIndex = metadata.size - 2
                        var index = 0
                        if (lastIndex >= 0) {
                            while (true) {
                                var slot = metadata[index]
                                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    val count = 8 - (((index - lastIndex).inv()) ushr 31)
                                    var j = 0
                                    while (j < count) {
                                        if ((slot and 255L) < 128L) {
                                            val eventNode = elements[(index shl 3) + j] as p2.f_2
                                            eventNode.T(p2.s_2.Inactive)
                                        }
                                        slot = slot shr 8
                                        j += 1
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index += 1
                            }
                        }
                    }
                }
                // Runs on every path, including the null-target one: b is invoked, both
                // collections get e(), and g is cleared.
                receiver.b.invoke()
                targetNodes.e()
                eventNodes.e()
                receiver.g = false
                return sp.u_2.a
            }
            21 -> {
                val receiver = (this.receiver as o6.b0_2)
                val scope = receiver.a
                // The scope call runs first, then a on the tracker if there is one, and close on
                // manager.f last.
                gk.i0_2.b(scope, null)
                val tracker = receiver.l().j
                tracker?.a()
                val manager = receiver.e
                manager.f.close()
                return sp.u_2.a
            }
            20 -> {
                val receiver = (this.receiver as androidx.room.a_2)
                // Everything below runs while holding the monitor of receiver.k, so two calls on
                // the same receiver cannot interleave here.
                synchronized(receiver.k, {
                    val tracker = receiver.j
                    if (tracker != null) {
                        val lock: ReentrantLock = receiver.e
                        // Lock e is held only while h0 builds the iterable from the keys of d; the
                        // filtering below runs after unlock.
                        lock.lock()

                        val observers: Iterable<Any?>
                        try {
                            observers = k0_2.h0(receiver.d.keys)
                        } finally {
                            lock.unlock()
                        }
                        val remaining = ArrayList<Any?>()
                        val iter: Iterator<Any?> = observers.iterator()
                        while (iter.hasNext()) {
                            val next: Any? = iter.next()
                            if (next !is androidx.room.d_2) {
                                remaining.add(next)
                            }
                        }
                        // tracker.a runs only when every key is an androidx.room.d_2, which
                        // includes the case where there are no keys at all.
                        if (remaining.isEmpty()) {
                            tracker.a()
                        }
                    }
                    val state = receiver.c.h
                    // Clearing every entry of state.c and setting d to true happen under lock a in
                    // one locked step; this part runs whether or not j was null.
                    val stateLock: ReentrantLock = state.a
                    stateLock.lock()
                    try {
                        val flags = state.c
                        Arrays.fill(flags, 0, flags.size, false)
                        state.d = true
                    } finally {
                        stateLock.unlock()
                    }
                })
                return sp.u_2.a
            }
            19 -> {
                val receiver = (this.receiver as AndroidComposeView)
                // Returns the result of z directly.
                return receiver.z()
            }
            18 -> {
                val receiver = (this.receiver as AndroidComposeView)
                // clearFocus is called when the view is focused itself or holds a focused
                // descendant.
                if (receiver.isFocused || receiver.hasFocus()) {
                    receiver.clearFocus()
                } else if (receiver.hasFocus()) {
                    val view = receiver.findFocus()
                    view?.clearFocus()
                    receiver.clearFocus()
                }
                return sp.u_2.a
            }
            17 -> {
                val receiver = (this.receiver as View)
                // On API 30 and up, f is applied to the view first. On API 29 and up, any session
                // that u0_2.k returns is wrapped together with the view in m3.b_2 and returned;
                // otherwise the result is null.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    androidx.camera.core.impl.utils.f_2.f(receiver)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = u0_2.k(receiver)
                    if (session != null) {
                        captureSession = m3.b_2(session, receiver)
                    }
                }
                return captureSession
            }
            16 -> {
                (this.receiver as ActivityController).finishFlow()
                return sp.u_2.a
            }
            15 -> {
                (this.receiver as OnboardingMenuViewModel).onSessionTypeValidationClick()
                return sp.u_2.a
            }
            14 -> {
                (this.receiver as OnboardingMenuViewModel).onProfileValidationClick()
                return sp.u_2.a
            }
            13 -> {
                (this.receiver as OnboardingMenuViewModel).onBackIconClick()
                return sp.u_2.a
            }
            12 -> {
                (this.receiver as SetupsViewModel).onTryAgainClick()
                return sp.u_2.a
            }
            11 -> {
                (this.receiver as SetupsViewModel).onBackIconClick()
                return sp.u_2.a
            }
            10 -> {
                val receiver = (this.receiver as SessionTypeViewModel)
                // Starts ViewModelLaunchContinuation on the scope p1_2.a gives for this view
                // model, passing the view model, null and 1, with 3 as the last argument.
                gk.e0_2.b(p1_2.a(receiver), null, ViewModelLaunchContinuation(receiver, null, 1), 3)
                return sp.u_2.a
            }
            9 -> {
                val receiver = (this.receiver as SessionTypeViewModel)
                val list = receiver.getMatchingSessionTypes()
                // An empty match list leaves both the checked session types and the selection
                // state untouched. Otherwise the matches are updated with false, and only then is
                // the selection state recomputed.
                if (!list.isEmpty()) {
                    receiver.updateCheckedSessionTypes(list, false)
                    receiver.updateSelectionState()
                }
                return sp.u_2.a
            }
            8 -> {
                val receiver = (this.receiver as SessionTypeViewModel)
                val list = receiver.getMatchingSessionTypes()
                // Same as kind 9, except the matches are updated with true.
                if (!list.isEmpty()) {
                    receiver.updateCheckedSessionTypes(list, true)
                    receiver.updateSelectionState()
                }
                return sp.u_2.a
            }
            7 -> {
                val navigator = (this.receiver as SessionTypeViewModel).composeNavigator
                (navigator as NavigationHandler).popBackStackTo(ComposePopUp())
                return sp.u_2.a
            }
            6 -> {
                (this.receiver as ProfileSelectionViewModel).onFinishClick()
                return sp.u_2.a
            }
            5 -> {
                (this.receiver as ProfileSelectionViewModel).onTryAgainClick()
                return sp.u_2.a
            }
            4 -> {
                (this.receiver as ProfileSelectionViewModel).onBackIconClick()
                return sp.u_2.a
            }
            3 -> {
                (this.receiver as androidx.activity.f0_2).onBackPressed()
                return sp.u_2.a
            }
            2 -> {
                (this.receiver as androidx.activity.f0_2).onBackPressed()
                return sp.u_2.a
            }
            1 -> {
                (this.receiver as PlansViewModel).onTryAgainClick()
                return sp.u_2.a
            }
            0 -> {
                (this.receiver as PlansViewModel).onBackIconClick()
                return sp.u_2.a
            }
            else -> {
                // Any kind outside 0 to 28 lands here and retries on sheetState until i returns
                // true with NoSheet, following the same pattern as the dialog branches.
                val state = (this.receiver as OverlayViewModel).sheetState
                var current: Any?
                do {
                    current = state.value
                } while (!state.i(current, NoSheet))
                return sp.u_2.a
            }
        }
    }
}
