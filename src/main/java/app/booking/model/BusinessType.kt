package app.booking.model

/** The kind of buyer of an order (business_type of a validation). */
enum class BusinessType {
    Educational,
    Cultural,
    Guide,
    Agency,
}
