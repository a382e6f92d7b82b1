package app.model

/** The saved organization under the name OrganizationLoader, OrganizationPreferences and SaveOrganizationCall use. */
typealias OrganizationDto = Organization
