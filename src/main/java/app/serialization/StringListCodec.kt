package app.serialization

import json.MoshiParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Parses a JSON array into a List and writes a List back to JSON. */
class StringListCodec : KoinComponent {
    private val service by inject<MoshiParser>()

    /**
     * A JSON null decodes to null and becomes an empty list.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun parseStringList(json: String): List<String> =
        (service.fromJson(json, typeOf<List<String>?>().javaType) as List<String>?) ?: emptyList()

    /**
     * Serializes against the raw List class, with no element type given.
     */
    fun toJson(list: List<String>): String = service.toJson(List::class.java, list)
}
