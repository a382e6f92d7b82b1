package validation

import app.booking.model.NavEventType
import app.booking.model.ValidationSource
import app.codes.CodeRecord
import app.model.Organization
import app.model.Place
import app.model.Setup
import app.organization.OrganizationPreferences
import app.prefs2.PreferenceStore
import app.validation.codes.ValidationPreferencesSource
import com.jalverex.network.model.Result
import com.jalverex.network.model.foldS
import com.jalverex.network.model.toResult
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.validation.domain.error.AlreadyValidatedCodeError
import com.jalverex.validation.domain.error.InvalidCodeError
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class OfflineCodesRepository(
    private val getSavedOrganizationUseCase: OrganizationPreferences,
    private val appDatabase: AppDatabase,
    private val validationService: ValidationPreferencesSource,
    private val feverPreferences: PreferenceStore
) {

    /** The database whose codes table holds the pending offline validations (loadAndChunk). */
    val codesLibraryRoom: AppDatabase
        get() = appDatabase

    /**
     * Sends every pending offline validation of the saved organization to the server (in chunks
     * of 1000, see loadAndChunk) and emits the progress; a missing organization is emitted as the
     * error.
     */
    operator fun invoke(): Flow<Result<PendingOfflineCodesProgress>> = channelFlow {
        getSavedOrganizationUseCase.getSavedOrganization().foldS(
            { send(Result.Error(it)) },
            { loadAndChunk(this@OfflineCodesRepository, this, it) },
        )
    }

    /**
     * Sends one pending offline validation (for one profile when given); the record is stored
     * back with the given profiles (or all, when none are given) no longer pending. The profiles
     * still pending are read from the stored record, which the earlier profiles of the code have
     * already updated.
     */
    suspend fun validateCode(
        organization: Organization,
        code: CodeRecord,
        profileIds: List<String>?,
    ): Result<Unit> {
        val remaining = if (profileIds == null) emptyList()
            else (appDatabase.codeDao.loadCode(code.id) ?: code).pendingProfileIdsToValidate - profileIds.toSet()
        return validateOffline(
            organization,
            code.copy(pendingToValidate = remaining.isNotEmpty(), pendingProfileIdsToValidate = remaining),
            profileIds.orEmpty().map { Plan.Id(it) },
        )
    }

    suspend fun validateOffline(
        organization: Organization,
        codeData: CodeRecord,
        planIds: List<Plan.Id>
    ): Result<Unit> {

        // Each fold branch assigns this before return; reading it unassigned would throw.
        lateinit var result: Result<Unit>

        // A new random tracking id is generated on every call.
        val transactionId = UUID.randomUUID().run {
            toString()
        }

        // The code's own plan ids go in planIds, while the caller's planIds are sent as
        // disablePlanIds.
        validationService.validateCode(
            trackingId = transactionId,
            validationType = NavEventType.ENTRY,
            organization = organization.id.toString(),
            code = codeData.validationCode,
            planIds = codeData.planIds.map { it.toString() },
            validationSource = ValidationSource.OFFLINE,
            protectedEntryKey = null,
            protectedEntryByDateOneHour = false,
            isFairpass = false,
            validationTime = codeData.validationTime,
            place = feverPreferences.getValue(Place::class.java, "PLACE")?.id,
            setup = feverPreferences.getValue(Setup::class.java, "SETUP")?.id,
            disablePlanIds = planIds
        ).foldS(
            {
                // Invalid and already-validated errors are final for this code, so the record is
                // updated and success returned; any other error is returned without touching the
                // database.
                result = when (it) {
                    is InvalidCodeError,
                    is AlreadyValidatedCodeError -> {
                        appDatabase.codeDao.updateCode(codeData)
                        Unit.toResult()
                    }
                    else -> it.toResult()
                }
            },
            {
                // On success the stored record is updated before reporting Unit.
                appDatabase.codeDao.updateCode(codeData)

                result = Unit.toResult()
            }
        )

        return result
    }

}
