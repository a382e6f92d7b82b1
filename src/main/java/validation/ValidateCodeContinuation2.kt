/*
 * Validates one scanned code online and falls back to local offline validation only when the
 * connection is unavailable. invoke first reads the validation context from preferences: mode,
 * organization, session and plan filters, place, setup, profiles and the force-time-window flag.
 * It hands this context and the code to the EAN-13 retrier, then branches on the outcome. Other
 * errors are returned as they are, a connection error reruns validation offline on the effective
 * code, and a success is saved to the code-record table before being returned.
 */
package validation

import app.booking.model.Code
import app.booking.model.NavEventType
import app.codes.CodeRecord
import app.codes.NavEvent
import app.ean13.Ean13Retrier
import app.model.Place
import app.model.Profile
import app.model.SessionType
import app.model.Setup
import app.prefs2.PreferenceStore
import app.ui.toNavEvent
import com.jalverex.network.errors.ConnectionUnavailableError
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import com.jalverex.validation.domain.models.ValidationData
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValidateCodeContinuation2(
    private val dependencies: ValidationDependencies,
    private val code: String,
    private val label: String,
    private val settings: ValidationSettings
) {
    suspend operator fun invoke(): Result<ValidationData> {
        val currentPrefs = dependencies.feverPreferences
        val modeInt = currentPrefs.getInt("CURRENT_VALIDATION_MODE", 0)
        // The stored number is matched against enum ordinals; with no stored value the default 0
        // picks the first entry, and a number matching no ordinal falls back to ENTRY.
        val navEventType = NavEventType.entries.find { it.ordinal == modeInt } ?: NavEventType.ENTRY
        val organizationId = PreferenceStore.readOrganizationId(currentPrefs).toString()
        val sessionsString = currentPrefs.getString("VALIDATE_SESSIONS")
        // A missing preference leaves the list null rather than empty; a stored "4,9" becomes
        // ["4", "9"].
        val sessionsList = sessionsString?.split(",")
        val plansString = currentPrefs.getString("VALIDATE_PLAN")
        val plansList = plansString?.split(",")
        // The parameterized List<SessionType> type lets the store read list elements as
        // SessionType objects.
        val sessionTypesType = Types.newParameterizedType(List::class.java, SessionType::class.java)
        val sessionTypes: List<SessionType>? = currentPrefs.getList("SESSION_TYPES", sessionTypesType)
        val validatedSessionIds = sessionTypes?.map { it.id.toString() }
        val place = currentPrefs.getValue(Place::class.java, "PLACE")
        val organizationLocation = place?.id
        val setup = currentPrefs.getValue(Setup::class.java, "SETUP")
        val selectedSetup = setup?.id
        val profilesType = Types.newParameterizedType(List::class.java, Profile::class.java)
        val profiles: List<Profile>? = currentPrefs.getList("PROFILES", profilesType)
        val selectedProfiles = profiles?.map { it.id }

        // Read from the use case's own preference store; the flag counts as true when unset.
        val forceTimeWindow = dependencies.getForceTimeWindowUseCase.feverPreferences
            .getBoolean("FORCE_TIME_WINDOW", true)

        val dependenciesValidateEan13 = ValidateWithEanContinuation(
            dependencies,
            label,
            settings,
            navEventType,
            organizationId,
            plansList,
            sessionsList,
            validatedSessionIds,
            forceTimeWindow,
            organizationLocation,
            selectedSetup,
            selectedProfiles,
            null
        )
        // The retrier returns the result together with the code it actually validated, which the
        // offline path uses instead of the raw input.
        val validateWithEanResult =
            Ean13Retrier.validateWithRetry(code, dependenciesValidateEan13)
        val result = validateWithEanResult.result
        val validatedEvent = validateWithEanResult.effectiveCode

        when (result) {
            is Result.Error -> {
                val error = result.error
                // Any failure other than a missing connection is passed on unchanged, only retyped
                // to the ValidationData result.
                if (error !is ConnectionUnavailableError) {
                    return result.map()
                }
                // Without a connection the code is validated against the local data
                val runOfflineValidation = withContext(Dispatchers.IO) {
                    dependencies.validateCodeOfflineUseCase(validatedEvent)
                }

                // Both mapping lambdas are identities, so the offline result keeps its data or
                // error unchanged.
                return runOfflineValidation.map(
                    { data: ValidationData ->
                        data
                    },
                    { domainError: FeverError ->
                        domainError
                    }
                )
            }

            is Result.Success -> {
                val validationData = result.value
                // Plan strings are parsed as Int; when no plans are stored an empty list is used.
                val plansIntegerList = plansList?.map { it.toInt() } ?: emptyList()
                val selectedProfilesReal = selectedProfiles ?: emptyList()
                val validatedCode = Code.fromValidationData(validationData)
                // The record is built with NavEvent.EXIT, then copied so validationMode reflects
                // the mode read from preferences; the selected profiles, or an empty list, are
                // passed alongside.
                dependencies.appDatabase.codeRecordDao.validateAndSave(
                    CodeRecord(
                        validatedCode.id,
                        validatedCode.validationCode,
                        validatedCode.customerName,
                        validatedCode.planName,
                        validatedCode.sessionLabel,
                        validatedCode.sessionStart?.toString(),
                        validatedCode.isValidated,
                        NavEvent.EXIT,
                        false,
                        plansIntegerList,
                        null,
                        validatedCode.validityCode?.value,
                        validatedCode.validatedProfileIds,
                        emptyList(),
                        null
                    ).copy(
                        validationMode = navEventType.toNavEvent()
                    ),
                    selectedProfilesReal
                )
                // The online result is returned as received, not the saved record.
                return result
            }
        }
    }
}
