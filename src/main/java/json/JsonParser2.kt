package json

import java.lang.reflect.Type

/**
 * Reads and writes JSON. [MoshiParser] implements it.
 */
interface JsonParser2 {
    /**
     * A null json gives null; [type] is the full type to read, generic arguments included.
     */
    fun <T> fromJson(json: String?, type: Type): T

    fun toJson(clazz: Class<*>, value: Any?): String
}
