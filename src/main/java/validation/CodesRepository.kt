/*
 * Downloads codes through one of two paginated fetchers, chosen by a per-organization feature
 * flag, and rebuilds the local code table from the saved plans, profiles and setup. syncSavedData
 * clears the table, builds GetCodesParams and hands them to loadCodesForDownload, which returns
 * those same params once the fetch succeeds.
 */
package validation

import com.jalverex.network.model.Result
import com.jalverex.network.model.getOrNull
import com.jalverex.network.model.map
import com.jalverex.network.model.transformS
import com.jalverex.preferences.db.AppDatabase
import app.booking.model.GetCodesParams
import plan.PlanLocalDataSource
import organization2.ProfilesRepository
import app.errors.SetupRepository
import sync.SyncListener

/**
 * Loads codes for download and refreshes the locally saved data.
 */
class CodesRepository(
    val getSavedPlansUseCase: PlanLocalDataSource,
    val getSavedProfilesUseCase: ProfilesRepository,
    val getSavedSetupUseCase: SetupRepository,
    val getAllCodesUseCase: GetCodesPaginatedItems,
    val getAllCodesV3UseCase: GetCodesV3PaginatedItems,
    val appDatabase: AppDatabase,
    val isDownloadCodesV3EnabledUseCase: GetCodesV3Enabled,
) {

    /** Loads the codes, using the v3 endpoint when its feature flag is enabled for the saved organization. */
    suspend fun loadCodesForDownload(
        params: GetCodesParams,
        progressCallback: (Float) -> Unit
    ): Result<GetCodesParams> {
        // With no saved organization the flag counts as off; otherwise the experiment manager is
        // asked using the organization id.
        val isDownloadCodesV3Enabled = isDownloadCodesV3EnabledUseCase.organizationRepository
            .getSavedOrganization()
            .transformS(
                { Result.Success(false) },
                { organization -> PartnerIdFetch(isDownloadCodesV3EnabledUseCase).run(organization) },
            )
        // An Error from the flag lookup also counts as disabled, so the first fetcher is the
        // fallback.
        val isCodesV3FlagEnabled =
            isDownloadCodesV3Enabled is Result.Success && isDownloadCodesV3Enabled.data
        return if (!isCodesV3FlagEnabled) {
            progressCallback(0.1f)
            // Starts at page 1 with the configured retry budget and an empty list; map drops the
            // fetched data and returns params instead.
            getAllCodesUseCase.fetchPage(
                params,
                1,
                getAllCodesUseCase.configuration.retries,
                emptyList(),
                null,
                progressCallback
            ).map {
                params
            }
        } else {
            progressCallback(0.1f)
            // Takes null where the other fetcher takes page 1, with the same retry budget and
            // empty list.
            getAllCodesV3UseCase.fetchWithRetries(
                params,
                null,
                getAllCodesV3UseCase.configuration.retries,
                emptyList(),
                null,
                progressCallback
            ).map {
                params
            }
        }
    }

    /** Clears the saved codes before loading the saved profiles again. */
    suspend fun syncSavedData(listener: SyncListener): Result<Unit> {
        // The table is cleared before any download starts, whichever branch runs next; the
        // listener then serves as the progress callback.
        appDatabase.codeDao().clear()
        return getSavedProfilesUseCase.loadProfiles()
            .transformS(
                // Without saved profiles (plans and session types chosen) the codes of the plans are loaded.
                { loadCodesForDownload(GetCodesParams(getSavedPlansUseCase.getCachedPlans().getOrNull(), null, getSavedSetupUseCase.getSetup().getOrNull()?.id), listener).map { } },
                { profiles ->
                    loadCodesForDownload(GetCodesParams(getSavedPlansUseCase.getCachedPlans().getOrNull(), profiles.map { it.id }, getSavedSetupUseCase.getSetup().getOrNull()?.id), listener).map { }
                },
            )
    }
}
