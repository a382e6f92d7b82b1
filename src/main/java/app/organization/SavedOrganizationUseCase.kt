package app.organization

/** The saved organization (OrganizationPreferences.getOrganization) under the name ExperimentDependencies and OrganizationAccess use. */
typealias SavedOrganizationUseCase = OrganizationPreferences
