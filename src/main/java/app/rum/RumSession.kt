/*
 * Holds a RUM session's id, start reason, start time and sampling flag, plus mutable state for its
 * current and previous view, an active flag and string-keyed TrackedView maps for views, resources
 * and actions.
 */
package app.rum

import app.rum.scope.StartReason

internal class RumSession(
    val sessionId: String,
    val startReason: StartReason,
    val startTimeNs: Long,
    val isSampled: Boolean,
) {
    var activeView: TrackedView? = null
    var lastView: TrackedView? = null
    var isActive: Boolean = false
    
    data class TrackedView(
        val viewUrl: String,
        val startMs: Long,
        val durationNs: Long,
        val hasReplay: Boolean
    )

    val views= mutableMapOf<String, TrackedView>()
    val resources= mutableMapOf<String, TrackedView>()
    val actions= mutableMapOf<String, TrackedView>()

    private companion object
}
