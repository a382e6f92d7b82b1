/*
 * Describes a named event with optional nullable properties; formattedName has no backing field,
 * so it is recomputed by b_2.w from "papp_" and name on every read.
 */
package app.analytics2

import androidx.activity.b_2

open class TrackedEvent(
    open val name: String,
    open val properties: Map<String, Any?> = emptyMap(),
) {
    val formattedName: String get() = b_2.w("papp_", name)
}
