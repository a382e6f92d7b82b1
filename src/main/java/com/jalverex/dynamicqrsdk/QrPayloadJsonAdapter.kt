/*
 * Reads and writes QrPayload as a JSON object with the keys sessionId, code and totp. fromJson
 * collects each known key into a local and skips other keys. It builds the payload only after the
 * object closes, throwing if any key was absent or null. toJson writes the three keys in a fixed
 * order.
 */
package com.jalverex.dynamicqrsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class QrPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<QrPayload>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("sessionId", "code", "totp")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sessionId")

  /**
   * Capacity 31 matches the text built: "GeneratedJsonAdapter(" is 21 characters, "QrPayload" is 9
   * and ")" is 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("QrPayload").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): QrPayload {
    var sessionId: String? = null
    var code: String? = null
    var totp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sessionId", "sessionId", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "code", reader)
        2 -> totp = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totp", "totp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field can be missing here only if its key never appeared, since an explicit null already
    // threw above.
    return QrPayload(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        totp = totp ?: throw Util.missingProperty("totp", "totp", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter,
      value_: QrPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("totp")
    stringAdapter.toJson(writer, value_.totp)
    writer.endObject()
  }
}
