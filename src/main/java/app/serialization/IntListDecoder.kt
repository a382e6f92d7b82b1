package app.serialization

import json.MoshiParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Parses a JSON array into a List. */
class IntListDecoder : KoinComponent {
    private val service by inject<MoshiParser>()

    /**
     * A JSON null decodes to null and becomes an empty list; javaType needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun parseIntList(json: String): List<Int> =
        (service.fromJson(json, typeOf<List<Int>?>().javaType) as List<Int>?) ?: emptyList()

    /** The plan ids of a code row under the name the pending-codes body (DispatchFunction 16) reads them. */
    fun parseStringList(json: String): List<Int> = parseIntList(json)

    /**
     * Writes the list back as a JSON array, against the raw List class.
     */
    fun toJson(list: List<Int>): String = service.toJson(List::class.java, list)
}
