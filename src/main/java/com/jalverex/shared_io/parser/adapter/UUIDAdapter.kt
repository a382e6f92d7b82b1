/*
 * Moshi adapter converting UUIDs to and from their text form.
 */
package com.jalverex.shared_io.parser.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * Adapter to parse/serialize objects of type UUID
 */
class UUIDAdapter : JsonAdapter<UUID>() {

    /**
     * Reads any JSON token and turns it into text, so a JSON null becomes "null" and
     * UUID.fromString throws IllegalArgumentException.
     */
    @FromJson override fun fromJson(reader: JsonReader): UUID =
        java.util.UUID.fromString("${reader.readJsonValue()}")

    @ToJson override fun toJson(writer: JsonWriter, value: UUID?) {
        writer.jsonValue("$value")
    }
}
