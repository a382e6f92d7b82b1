package validation

/** The ids sent with an offline sync request (OfflineCodesRepository.validateOffline). */
object Plan {
    data class Id(val value: String)
}
