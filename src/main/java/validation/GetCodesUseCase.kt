package validation

import app.booking.model.GetCodesParams
import app.booking.model.PaginatedItems
import app.organization.OrganizationPreferences
import app.validation.codes.CodeSource
import com.jalverex.network.model.Result
import com.jalverex.network.model.interceptS
import com.jalverex.network.model.transformS
import com.jalverex.preferences.db.AppDatabase

/**
 * One page (from 1) of the codes of the saved organization for the download (v2); each page is
 * stored in the codes table as it arrives.
 */
class GetCodesUseCase(
    private val codeSource: CodeSource,
    private val organizationPreferences: OrganizationPreferences,
    private val appDatabase: AppDatabase,
) {
    suspend operator fun invoke(params: GetCodesParams, page: Int, pageSize: Int): Result<PaginatedItems<ValidationCode>> =
        organizationPreferences.getSavedOrganization().transformS { organization ->
            codeSource.getCodes(
                organization.id,
                page,
                pageSize,
                params.plans?.mapTo(ArrayList()) { it.id },
                params.profileIds?.mapNotNull { it.toIntOrNull() },
                STATUS_ALL,
            ).interceptS { appDatabase.saveDownloadedCodes(params, it.items) }
        }

    companion object {
        const val STATUS_ALL = "all"
    }
}

/** ValidationModule builds the use case under this name. */
typealias CodeServiceDeps = GetCodesUseCase
