package app.dispatch

import activitytasks.RouteLambda
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * The main NavHost's transition pieces that RouteLambda does not hold: 26 is the pop enter
 * transition (slides in from a quarter width to the left), 27 the pop exit transition (slides out
 * a full width to the right), and any other kind the enter offset (a full width to the right).
 */
class MappingLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            26 -> {
                o as AnimatedContentTransitionScope<*>
                return androidx.compose.animation.h.d(RouteLambda(1))
            }
            27 -> {
                o as AnimatedContentTransitionScope<*>
                return androidx.compose.animation.h.e(RouteLambda(0))
            }
            else -> return RouteLambda(0).invoke(o)
        }
    }
}
