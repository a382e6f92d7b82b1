/*
 * Converts PlansByValidationType to and from a JSON object with two int-list keys. The options
 * table drives reading, and one shared set adapter decodes and encodes both lists. Reading fills
 * two nullable locals and builds the model only after the object is closed.
 */
package com.jalverex.onboarding.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlansByValidationTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PlansByValidationType>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile_validation_plan_ids",
        "session_type_validation_plan_ids"
    )
    private val mutableSetOfIntAdapter: JsonAdapter<MutableSet<Int>> =
        moshi.adapter(
            Types.newParameterizedType(MutableSet::class.java, Integer::class.javaObjectType),
            emptySet(),
            "profileValidationPlanIds"
        )

    override fun fromJson(reader: JsonReader): PlansByValidationType {
        var profileValidationPlanIds: MutableSet<Int>? = null
        var sessionTypeValidationPlanIds: MutableSet<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options and -1 for any other key; if a key
            // repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> profileValidationPlanIds =
                    this.mutableSetOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "profileValidationPlanIds",
                            "profile_validation_plan_ids", reader
                        )

                1 -> sessionTypeValidationPlanIds =
                    this.mutableSetOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sessionTypeValidationPlanIds",
                            "session_type_validation_plan_ids", reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key given as JSON null has already thrown unexpectedNull above, while a key that never
        // appeared leaves its local null and throws missingProperty here; for example,
        // {"profile_validation_plan_ids":[1]} fails on the session list.
        return PlansByValidationType(
            profileValidationPlanIds = profileValidationPlanIds
                ?: throw Util.missingProperty(
                    "profileValidationPlanIds",
                    "profile_validation_plan_ids", reader
                ),
            sessionTypeValidationPlanIds = sessionTypeValidationPlanIds
                ?: throw Util.missingProperty(
                    "sessionTypeValidationPlanIds",
                    "session_type_validation_plan_ids", reader
                )
        )
    }

    /**
     * Rejects null rather than writing JSON null, so fromJson and toJson both deal only in
     * complete models.
     */
    override fun toJson(writer: JsonWriter, value: PlansByValidationType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_validation_plan_ids")
        // toMutableSet copies the read-only set into the MutableSet type that the shared adapter
        // is declared for.
        this.mutableSetOfIntAdapter.toJson(writer, value.profileValidationPlanIds.toMutableSet())
        writer.name("session_type_validation_plan_ids")
        this.mutableSetOfIntAdapter.toJson(writer, value.sessionTypeValidationPlanIds.toMutableSet())
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the exact length of "GeneratedJsonAdapter(PlansByValidationType)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlansByValidationType")
        append(')')
    }
}
