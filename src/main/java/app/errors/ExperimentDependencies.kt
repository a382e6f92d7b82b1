/*
 * Groups the experiment manager with the saved-organization use case, both visible only within the
 * module.
 */
package app.errors

import app.organization.SavedOrganizationUseCase
import optimizely.ExperimentManager

class ExperimentDependencies(
	internal val experimentManager: ExperimentManager,
	internal val getSavedOrganizationUseCase: SavedOrganizationUseCase,
)
