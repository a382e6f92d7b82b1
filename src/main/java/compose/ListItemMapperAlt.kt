package compose

/**
 * Like ListItemMapper, but the result keeps type T instead of Any?.
 */
typealias ListItemMapperAlt<T> = (Int) -> T

// Maps an index to the mapper's result for the list item at that index.
internal fun <T, R> indexedItemMapperAlt(mapper : (T) -> R, list : List<T>) : ListItemMapperAlt<R> = { mapper(list[it]) }
