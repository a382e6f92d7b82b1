/*
 * Pairs a list of items with a nullable nextId.
 */
package app.booking.model

data class CursorPaginatedItems<T>(val items: List<T>, val nextId: Long?)
