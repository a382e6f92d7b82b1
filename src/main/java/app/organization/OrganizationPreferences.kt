/*
 * Reads the organization object stored under the ORGANIZATION key, returning it as Success, or
 * MissingOrganizationError when nothing is stored (null).
 */
package app.organization

import app.model.OrganizationDto
import app.prefs2.PreferenceStore
import com.jalverex.network.errors.MissingOrganizationError
import com.jalverex.network.model.Result

class OrganizationPreferences(private val preferences: PreferenceStore) {

    fun getOrganization(): Result<OrganizationDto> =
            preferences.getValue(
                    OrganizationDto::class.java,
                    "ORGANIZATION"
            )?.let { Result.Success(it) }
                    ?: Result.Error(MissingOrganizationError)
}
