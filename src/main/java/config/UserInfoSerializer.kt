/*
 * Writes a UserInfo as a JSON object string. Id, name and email appear only when non-null,
 * followed by each additional property whose key is not in UserInfo.RESERVED_KEYS.
 */
package config

import com.google.gson.JsonObject
import json.toJsonElement
import serialization.Serializer
import user.UserInfo

internal class UserInfoSerializer : Serializer<UserInfo>{

    override fun serialize(model: UserInfo) : String {
        return model.let {
            JsonObject().apply {
                // A null field is omitted rather than written as JSON null.
                it.id?.let { id -> addProperty("id", id) }
                it.name?.let { name -> addProperty("name", name) }
                it.email?.let { email -> addProperty("email", email) }

                it.additionalProperties.filterKeys { key -> key !in UserInfo.RESERVED_KEYS }.forEach { (key, value) ->
                    add(key, value.toJsonElement())
                }
            }.asJsonObject.toString()
        }
    }

}
