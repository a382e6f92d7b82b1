package jalverex.onboarding.state

/**
 * Return a function value that by [position] returns an item
 * from the [items] list by calling the [mapper] with the item.
 */
inline fun <T> indexedItemMapper(
    noinline mapper: (T) -> Any?, items: List<T>
): (Int) -> Any? {
    return object : (Int) -> Any? {
        /**
         * Reads items on each call. A position outside 0 until items.size throws
         * IndexOutOfBoundsException.
         */
        override fun invoke(position: Int) = mapper(items[position])
    }
}
