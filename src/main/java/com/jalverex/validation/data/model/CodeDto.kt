package com.jalverex.validation.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import app.booking.model.Code
import app.datetime.DateFormatter

data class CodeDto(
    @SerializedName("id") @Json(name = "id") var id: Long,
    @SerializedName("customer_name") @Json(name = "customer_name") var customerName: String,
    @SerializedName("plan_name") @Json(name = "plan_name") var planName: String,
    @SerializedName("session_label") @Json(name = "session_label") var sessionLabel: String,
    @SerializedName("session_starts_at") @Json(name = "session_starts_at") var sessionStart: String?,
    @SerializedName("code") @Json(name = "code") var validationCode: String,
    @SerializedName("is_validated") @Json(name = "is_validated") var isValidated: Boolean,
    @SerializedName("is_cancelled") @Json(name = "is_cancelled") var isCancelled: Boolean?,
    @SerializedName("validity") @Json(name = "validity") val validity: ValidityCodeDto?,
    @SerializedName("validated_profile_ids") @Json(name = "validated_profile_ids") val validatedProfileIds: List<String> = emptyList()
) {

    /**
     * A missing session start or validity stays null without being parsed, and a missing
     * cancellation flag counts as not cancelled. validatedProfileIds passes through unchanged; its
     * Kotlin default is an empty list.
     */
    fun toDomain(): Code {
        return Code(
            id,
            customerName,
            planName,
            sessionLabel,
            sessionStart?.let(DateFormatter::parse),
            validationCode,
            isValidated,
            isCancelled ?: false,
            validity?.toDomain(),
            validatedProfileIds
        )
    }
}
