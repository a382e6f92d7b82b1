/*
 * Runs one of the host activity's coroutine bodies: either a session check that may send the user
 * to login, or a collection of the event store or of one of two state stores.
 */
package activitytasks

import com.jalverex.feverpartners.v2.ui.activities.ActivityEventCollector
import com.jalverex.feverpartners.v2.ui.activities.HostActivity
import routes.Route

/** Coroutine bodies launched by [HostActivity]; [task] selects which one runs. */
class ActivityTaskContinuation(
    private val activity: HostActivity,
    private val task: Int,
) {
    suspend operator fun invoke() {
        when (task) {
            0 -> {
                if (activity.sessionValidator.isSessionExpired()) {
                    activity.navigate(Route.Login)
                }
            }
            // The state collections below never complete.
            1 -> activity.eventStore.state.collect(ActivityEventCollector(activity))
            // The collector gets 0 for the primary store and 1 for the secondary. Any task other
            // than 0, 1 or 2, negative ones included, collects the secondary store.
            2 -> activity.primaryStateStore.state.collect(ActivityStateCollector(activity, 0))
            else -> activity.secondaryStateStore.state.collect(ActivityStateCollector(activity, 1))
        }
    }
}
