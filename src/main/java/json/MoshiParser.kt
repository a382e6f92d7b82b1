/*
 * Wraps a Moshi instance as a JsonParser2 and builds an adapter for the given type on each read or
 * write.
 */
package json

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MoshiParser(
    val moshi: Moshi,
) : JsonParser2 {
    fun fromJson2(json: String?, type: Type): Any? =
        when {
            // Null input returns null without touching Moshi.
            json != null -> moshi.adapter<Any?>(type).fromJson(json)
            else -> null
        }
    fun toJson2(clazz: Class<*>, value: Any?): String = moshi.adapter<Any?>(clazz).toJson(value)

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJson(json: String?, type: Type): T = fromJson2(json, type) as T

    override fun toJson(clazz: Class<*>, value: Any?): String = toJson2(clazz, value)
}
