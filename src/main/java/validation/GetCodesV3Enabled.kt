package validation

import app.model.Organization
import app.organization.OrganizationPreferences
import com.jalverex.network.model.Result

/**
 * Whether codes are downloaded through the v3 cursor (CodesV3Flag, asked per organization by
 * PartnerIdFetch): the experiment manager and the saved organization, as SavedOrganizationDeps holds them.
 */
typealias GetCodesV3Enabled = SavedOrganizationDeps

val SavedOrganizationDeps.organizationRepository: OrganizationPreferences
    get() = getSavedOrganizationUseCase

/** The organization saved at onboarding. */
fun OrganizationPreferences.getSavedOrganization(): Result<Organization> =
    when (val saved = getOrganization()) {
        is Result.Success -> Result.Success(Organization(saved.data.id, saved.data.name, saved.data.countryCode, saved.data.cityCode))
        is Result.Error -> Result.Error(saved.error)
    }
