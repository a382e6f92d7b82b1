/*
 * Runs one online validation: reads the filters and context saved in preferences, calls the
 * validation service with them and, on success, stores the returned code in the local database.
 * Preferences are read fresh on every run, so changes between calls take effect at once. A service
 * error is returned unchanged and nothing is written.
 */
package validation

import com.jalverex.network.model.Result
import com.jalverex.validation.domain.models.ValidationData
import com.squareup.moshi.Types
import mappers.toValidationType
import app.booking.model.Code
import app.booking.model.TicketToValidate
import model.ConnectionMode
import model.ValidationMode
import app.model.Place
import app.model.Profile
import app.model.SessionType
import app.model.Setup
import app.codes.CodeRecord
import storage.ValidationType

class ValidationRequest(
    private val dependencies: ValidationDependencies2,
    private val planId: String,
    private val sessionKey: String,
    private val sessionTypes: Set<String>?,
    private val options: MultipleValidationConfig,
    private val placeIds: List<TicketToValidate>?,
) {
    suspend fun run(): Result<ValidationData> {
        val preferences = dependencies.feverPreferences
        val currentValidationMode = preferences.getInt("CURRENT_VALIDATION_MODE", 0)
        // The mode is stored by ordinal; unknown values fall back to ENTRY
        val validationMode =
            ValidationMode.entries.firstOrNull { it.ordinal == currentValidationMode } ?: ValidationMode.ENTRY
        val deviceId = preferences.getDeviceId().toString()
        // Filters are stored as comma-joined strings; a missing key gives null, not an empty list,
        // and is passed on as null.
        val sessionsForFilter = preferences.getString("VALIDATE_SESSIONS")?.split(",")
        val plansForFilter = preferences.getString("VALIDATE_PLAN")?.split(",")

        val sessionTypesType = Types.newParameterizedType(List::class.java, SessionType::class.java)
        // Only the ids of the saved session types are sent, as strings.
        val sessionTypesForFilter =
            preferences
                .getList<SessionType>("SESSION_TYPES", sessionTypesType)?.map { it.id.toString() }

        // Determine which place the user is validating for
        val currentPlace = preferences.get(Place::class.java, "PLACE")
        val placeOptionId = currentPlace?.id

        val currentSetup = preferences.get(Setup::class.java, "SETUP")
        val placeSetupId = currentSetup?.id
        val profilesType = Types.newParameterizedType(List::class.java, Profile::class.java)
        val profilesForPlace = preferences.getList<Profile>("PROFILES", profilesType)
        val profileIds = profilesForPlace?.map { it.id }
        // Defaults to true when the flag was never stored.
        val restrictAfterBuyAccess =
            dependencies.getForceTimeWindowUseCase.preferences.getBoolean("FORCE_TIME_WINDOW", true)

        // Online mode is fixed here; the acknowledged warning set is passed as a list.
        val result = dependencies.validationService
            .validate(
                planId,
                validationMode,
                deviceId,
                sessionKey,
                plansForFilter,
                sessionsForFilter,
                sessionTypesForFilter,
                ConnectionMode.ONLINE,
                sessionTypes?.toList(),
                options.isEnabled,
                options.minimumNumOfCodes,
                restrictAfterBuyAccess,
                placeId = placeOptionId,
                setupId = placeSetupId,
                profileIds = profileIds,
                placeIds = placeIds,
            )
        if (result is Result.Error<*>) {
            return result
        }
        val (data) = result as Result.Success<ValidationData>
        // Each plan filter entry is parsed as Int, so a non-numeric entry throws
        // NumberFormatException here, after the service call has already succeeded.
        val planIds = plansForFilter?.map { it.toInt() } ?: emptyList()
        val savedProfileIds = profileIds ?: emptyList()

        // Insert record for response.
        val code = Code.fromValidationData(data)
        // The record is built positionally with empty and null values for the remaining columns,
        // then its validationMode is set from the active mode.
        val record = CodeRecord(
            code.id,
            code.validationCode,
            code.customerName,
            code.planName,
            code.sessionName,
            code.sessionDate,
            code.isValidated,
            ValidationType.EXIT,
            false,
            planIds,
            null,
            code.barcode?.value,
            code.validatedProfileIds,
            emptyList(),
            null,
        ).copy(validationMode = validationMode.toValidationType())
        // The saved profile ids, or an empty list when none are stored, are inserted with the
        // record; the original service result is then returned.
        dependencies.appDatabase.codeDao().insert(record, savedProfileIds)
        return result
    }
}
