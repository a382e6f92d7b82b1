/*
 * Wraps a recomposition restart as a Composer/Int lambda, keeping the arguments of the last call
 * so it can invoke the same composable again. caseIndex 3 replays jb_2.a with a transition, and
 * the other indices replay i0_2.a. Both constructors feed one private constructor whose fields are
 * typed loosely and cast back in invoke.
 */
package app.navigation.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.i_2
import androidx.compose.animation.j_2
import androidx.compose.runtime.Composer
import androidx.navigation.n_2
import app.ui.jb_2
import h2.d_2
import k2.f_2
import kotlin.jvm.internal.Lambda
import app.navigation.compose.i0_2

// Restart lambda shared by several composables; caseIndex selects which one is recomposed.
class TransitionContentLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val selector: Function1<*, *>,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Function<*>,
    @JvmField val sixth: Function<*>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes caseIndex at 3, which sends invoke to the jb_2.a branch.
     */
    constructor(
        transition: Transition<*>,
        selector: Function1<*, *>,
        second: k2.q_2,
        third: i_2,
        fourth: j_2,
        fifth: Function2<*, *, *>,
        sixth: d_2,
        changed: Int,
    ) : this(3, transition, selector, second, third, fourth, fifth, sixth, changed)

    /**
     * The caller passes 0, 1 or 2 as caseIndex. Here selector is the fourth parameter, yet it is
     * stored in the selector field, so invoke gets it back in its original position.
     */
    constructor(
        first: j6.q_2,
        second: n_2,
        third: f_2,
        selector: Function1<*, *>,
        fourth: Function1<*, *>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, selector, second, third, fourth, fifth, sixth, changed)

    /**
     * Every branch passes changed or 1 through z_2.q. Setting the lowest bit means a changed value
     * of 4 becomes 5 before the call. Cases 0 to 2 make the same i0_2.a call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> i0_2.a(
                first as j6.q_2,
                second as n_2,
                third as f_2,
                selector,
                fourth as Function1<*, *>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                p1,
                androidx.compose.runtime.z_2.q(changed or 1),
            )
            1 -> i0_2.a(
                first as j6.q_2,
                second as n_2,
                third as f_2,
                selector,
                fourth as Function1<*, *>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                p1,
                androidx.compose.runtime.z_2.q(changed or 1),
            )
            2 -> i0_2.a(
                first as j6.q_2,
                second as n_2,
                third as f_2,
                selector,
                fourth as Function1<*, *>,
                fifth as Function1<*, *>,
                sixth as Function1<*, *>,
                p1,
                androidx.compose.runtime.z_2.q(changed or 1),
            )
            else -> jb_2.a(
                first as Transition<*>,
                selector,
                second as k2.q_2,
                third as i_2,
                fourth as j_2,
                fifth as Function2<*, *, *>,
                sixth as d_2,
                p1,
                androidx.compose.runtime.z_2.q(changed or 1),
            )
        }
    }
}
