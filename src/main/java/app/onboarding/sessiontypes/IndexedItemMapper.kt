package app.onboarding.sessiontypes

/**
 * Maps a list index to the value computed for the item at that index.
 */
internal class IndexedItemMapper(
    private val mapper: (SessionTypeState) -> Any,
    private val items: List<SessionTypeState>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index is outside items.
        return mapper(items[index])
    }
}
