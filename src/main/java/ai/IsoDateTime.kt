package ai

/** A date and time as ISO-8601 text in UTC (e.g. 2024-05-01T08:00:00Z). */
data class IsoDateTime(val value: String)
