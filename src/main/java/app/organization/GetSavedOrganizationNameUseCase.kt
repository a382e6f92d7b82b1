package app.organization

import com.jalverex.network.model.Result
import com.jalverex.network.model.map

/**
 * The name of the saved organization, for the headers of the selector screens; MissingOrganizationError
 * when none is saved.
 */
class GetSavedOrganizationNameUseCase(private val getSavedOrganizationUseCase: OrganizationPreferences) {
    suspend operator fun invoke(): Result<String> =
        getSavedOrganizationUseCase.getOrganization().map { it.name }
}
