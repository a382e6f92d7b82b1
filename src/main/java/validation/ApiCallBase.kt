package validation

import app.booking.model.GetCodesParams
import app.flow.ErrorMapper
import app.organization.OrganizationPreferences
import com.jalverex.network.model.Result
import com.jalverex.network.model.interceptS
import com.jalverex.network.model.transformS
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.validation.data.AccessControlCodeApi
import retrofit2.HttpException

/**
 * One cursor page of the codes of the saved organization for the download (v3, behind
 * CodesV3Flag); the X-Next-Id header gives the next cursor. Each page is stored in the codes
 * table as it arrives.
 */
class ApiCallBase(
    private val accessControlCodeApi: AccessControlCodeApi,
    private val organizationPreferences: OrganizationPreferences,
    private val appDatabase: AppDatabase,
    private val client: ErrorMapper,
) {
    suspend operator fun invoke(params: GetCodesParams, nextId: Long?, pageSize: Int): Result<PaginatedValidationItems<ValidationCodesV3>> =
        organizationPreferences.getSavedOrganization().transformS { organization ->
            try {
                val response = accessControlCodeApi.getCodesV3(
                    organization.id,
                    pageSize,
                    params.plans?.map { it.id } ?: emptyList(),
                    params.profileIds ?: emptyList(),
                    params.setupId,
                    nextId,
                )
                if (!response.isSuccessful) throw HttpException(response)
                val items = response.body()?.data?.toDomain() ?: emptyList()
                Result.Success(PaginatedValidationItems(items, response.headers()["X-Next-Id"]?.toLongOrNull()))
            } catch (e: Exception) {
                client.mapException(e, null)
            }
        }.interceptS { appDatabase.saveDownloadedCodes(params, it.items) }
}

/** ValidationModule builds the use case under this name. */
typealias CodeDownloadDeps = ApiCallBase
