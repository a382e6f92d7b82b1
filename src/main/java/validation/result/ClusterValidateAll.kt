package validation.result

/**
 * Több jegy együttes érvényesítése.
 */
data class ClusterValidateAll(
    override val id: String,
    override val title: String,
    override val message: String,
    override val forceToken: String,
    /** Opcionális összefoglaló szöveg. */
    val summary: String?,
    val tickets: List<ClusterTicketLine>
) : Api(
    id = id,
    title = title,
    message = message
)
