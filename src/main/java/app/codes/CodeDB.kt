/*
 * Defines the Room row for one validation code in the codes table. Each property maps to a named
 * column. The list properties and the mode property are turned into storable column values by the
 * type converters named on them.
 */
package app.codes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.serialization.IntListDecoder
import app.serialization.ModeConverter
import app.serialization.StringListCodec

/**
 * The id is the primary key and is not generated, so callers must supply it. Inserting a second
 * row with the same id throws under Room's default abort conflict strategy. The repository queries
 * filter on the validation_code and pending_to_validate column names.
 */
@Entity(tableName = "codes",)
data class CodeDB(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "validation_code")
    val validationCode: String,

    @ColumnInfo(name = "customer_name")
    val customerName: String,

    @ColumnInfo(name = "plan_name")
    val planName: String,

    @ColumnInfo(name = "session_label")
    val sessionLabel: String,

    @ColumnInfo(name = "session_start")
    val sessionStart: String?,

    @ColumnInfo(name = "is_validated")
    val isValidated: Boolean,

    @ColumnInfo(name = "validation_mode")
    @TypeConverters(ModeConverter::class)
    val validationMode: Api,

    @ColumnInfo(name = "pending_to_validate")
    val pendingToValidate: Boolean,

    @ColumnInfo(name = "plan_ids")
    @TypeConverters(IntListDecoder::class)
    val planIds: List<Int>,

    @ColumnInfo("validation_time")
    val validationTime: String?,

    @ColumnInfo("expirationDate")
    val expirationDate: String?,

    @ColumnInfo("validated_profile_ids")
    @TypeConverters(StringListCodec::class)
    val validatedProfileIds: List<String>,

    @ColumnInfo("pending_profile_ids_to_validate")
    @TypeConverters(StringListCodec::class)
    val pendingProfileIdsToValidate: List<String>,

    @ColumnInfo("setup_id")
    val setupId: String?,
)
