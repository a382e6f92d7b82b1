/*
 * Turns a JSON string into a UserInfo, or null when it cannot. Malformed JSON and a top-level
 * value that is not an object both end as JsonParseException. That exception is logged with the
 * input for the maintainer and telemetry targets before null is returned.
 */
package config

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import logging.InternalLogger
import app.account.ConstantsProvider
import app.account.UserType
import messages.ParseFailureMessage
import persistence.Deserializer
import user.UserInfo

internal class UserInfoDeserializer(private val internalLogger: ConstantsProvider) : Deserializer<String, UserInfo?>{

    override fun deserialize(model: String): UserInfo? {
        return try {
            try {
                val jsonObject = JsonParser.parseString(model).asJsonObject
                UserInfo.fromJsonObject(jsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            }
        } catch (e: JsonParseException) {
            InternalLogger.log(
                internalLogger, 5, listOf(UserType.MAINTAINER, UserType.TELEMETRY),
                ParseFailureMessage(model, 1), e, 48
            )
            null
        }
    }

}
