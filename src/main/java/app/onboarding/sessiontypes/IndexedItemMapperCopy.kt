/*
 * Turns a list index into the mapper's value for the item at that index.
 */
package app.onboarding.sessiontypes

internal class IndexedItemMapperCopy(
    private val mapper: (SessionTypeState) -> Any,
    private val items: List<SessionTypeState>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return mapper(items[index])
    }
}
