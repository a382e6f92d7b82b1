/*
 * Routes one two-argument callback to one of several receivers, picked by the kind given at
 * construction. Kind 0 ticks plans on a PlansViewModel, kind 1 ticks session types on a
 * SessionTypeViewModel, kind 2 compares two r_2 states on an f0_2 node, and any other kind hands
 * the pair to AndroidComposeView.g. The receiver and both arguments are cast to what the chosen
 * branch expects, so a kind paired with the wrong receiver throws ClassCastException. The plan and
 * session type branches first mark the items and only then rebuild what is shown from them.
 */
package app.dispatch

import androidx.compose.animation.core.g_2
import androidx.compose.foundation.gestures.b1_2
import androidx.compose.ui.platform.AndroidComposeView
import app.model.Plan
import app.model.SessionType
import app.onboarding.sessiontypes.SessionTypeViewModel
import e1.f0_2
import g3.h1_2
import i3.e2_2
import i3.q1_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import l1.m0_2
import p2.e_2
import p2.r_2
import p2.s_2
import q2.f_2

class PlanCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    // The bound function is selected by kind.
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val plan = p1 as Plan
                val isChecked = p2 as Boolean
                val plansViewModel = receiver as PlansViewModel

                // The mark must come first, because applySearchFilter and updateHasCheckedPlans
                // both read the updated plans list.
                plansViewModel.setPlansChecked(listOf(plan), isChecked)
                plansViewModel.applySearchFilter()
                plansViewModel.updateHasCheckedPlans()
                return Unit
            }
            1 -> {
                val sessionType = p1 as SessionType
                val isChecked = p2 as Boolean
                val sessionTypeViewModel = receiver as SessionTypeViewModel

                // Same mark-then-refresh order as kind 0, but with no has-checked update
                // afterwards.
                sessionTypeViewModel.setSessionTypesChecked(listOf(sessionType), isChecked)
                sessionTypeViewModel.refreshSessionTypes()
                return Unit
            }
            2 -> {
                val previousState = p1 as r_2
                val newState = p2 as r_2
                val node = receiver as f0_2
                // Nothing happens unless I0 is set and a() differs between the two states; an
                // unchanged value returns Unit with no calls.
                if (node.I0) {
                    val isFocused = (newState as s_2).a()
                    if (isFocused != (previousState as s_2).a()) {
                        node.M0?.invoke(isFocused)
                        if (isFocused) {
                            // b1_2 runs in a new coroutine from u0(), so the steps below do not
                            // wait for it.
                            node.u0().launch(block = b1_2(node, null, 10))
                            // The holder goes to q1_2.a inside g_2 and is read afterwards; if it
                            // is never set, pinnedHandle is null, a() is skipped and O0 becomes
                            // null.
                            val pinnableContainer = Ref.ObjectRef<h1_2?>()
                            q1_2.a(node, g_2(5, pinnableContainer, node))
                            val pinnedHandle = pinnableContainer.element as m0_2?
                            pinnedHandle?.a()
                            node.O0 = pinnedHandle
                            val coordinates = node.P0
                            // G0 gets P0 only when P0 is non-null and its O0() reports I0.
                            if (coordinates != null && coordinates.O0().I0) {
                                node.K0()?.G0(node.P0)
                            }
                        } else {
                            // The handle stored on the true branch gets b() before it is dropped,
                            // and K0() is then given null.
                            node.O0?.b()
                            node.O0 = null
                            node.K0()?.G0(null)
                        }
                        e2_2.a(node)
                        val interactionSource = node.L0
                        if (interactionSource != null) {
                            if (isFocused) {
                                // Any earlier value in N0 is first sent through J0 wrapped in
                                // h1.e_2, so N0 holds at most one value at a time.
                                val previousFocus = node.N0
                                if (previousFocus != null) {
                                    node.J0(interactionSource, h1.e_2(previousFocus))
                                    node.N0 = null
                                }
                                val focus = h1.d_2()
                                node.J0(interactionSource, focus)
                                node.N0 = focus
                            } else {
                                // On false the pending N0 value is only closed with e_2; nothing
                                // new is stored.
                                val previousFocus = node.N0
                                if (previousFocus != null) {
                                    node.J0(interactionSource, h1.e_2(previousFocus))
                                    node.N0 = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Every kind other than 0, 1 or 2 ends here and returns whatever g gives instead
                // of Unit.
                return AndroidComposeView.g(receiver as AndroidComposeView, p1 as e_2, p2 as f_2)
            }
        }
    }
}
