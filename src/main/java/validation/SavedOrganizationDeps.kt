/*
 * Groups the experiment manager and organization preferences so they travel as one dependency.
 */
package validation

import optimizely.ExperimentManager
import app.organization.OrganizationPreferences

class SavedOrganizationDeps(
    val experimentManager: ExperimentManager,
    val getSavedOrganizationUseCase: OrganizationPreferences
)
