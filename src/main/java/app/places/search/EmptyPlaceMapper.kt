/*
 * Maps any input, including null, to null; the companion holds one shared instance.
 */
package app.places.search

class EmptyPlaceMapper : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null

    companion object {
        val instance = EmptyPlaceMapper()
    }
}
