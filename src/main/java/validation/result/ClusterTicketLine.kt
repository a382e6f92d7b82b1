package validation.result

/**
 * Jegyenkénti összesítő sor a darabszámokkal.
 */
data class ClusterTicketLine(
    val ticketId: Long,
    val ticketTypeLabel: String,
    val totalCount: Int,
    val validatedCount: Int,
    val nonValidatedCount: Int
)
