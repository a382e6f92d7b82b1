package app.model

/**
 * planName holds a name, not a Plan reference or id.
 */
data class SessionType(
    val id: Int,
    val label: String,
    val planName: String
)

/** The session type under the name the session-type launch continuation imports. */
typealias SessionTypeModel = SessionType
