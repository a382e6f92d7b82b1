package compose

/**
 * An index outside the list throws IndexOutOfBoundsException from the list access.
 */
typealias ListItemMapper = (Int) -> Any?

// Maps an index to the mapper's result for the list item at that index.
internal fun <T> indexedItemMapper(mapper : (T) -> Any?, list : List<T>) : ListItemMapper = { mapper(list[it]) }
