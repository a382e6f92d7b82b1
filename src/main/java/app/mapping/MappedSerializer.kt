package app.mapping

import app.serialization.Serializer

/**
 * A [Serializer] which maps a Model to another one before passing it,
 * to another [Serializer].
 * @param serializer: The [Serializer] to use after mapping.
 */
class MappedSerializer(
    val eventMapper: EventMapper,
    val serializer: Serializer,
) : Serializer {

    override fun serialize(model: Any): String? {
        // A null from the mapper drops the model: null is returned and the inner serializer is
        // never called.
        val mappedEvent = eventMapper.map(model) ?: return null
        return serializer.serialize(mappedEvent)
    }
}
