/*
 * Pairs a list of items with a count stored apart from items.size.
 */
package app.booking.model

data class PaginatedItems<T>(val count: Int, val items: List<T>)
