package app.model

<<<<<<< HEAD
/** The saved organization under the name OrganizationLoader, OrganizationPreferences and SaveOrganizationCall use. */
typealias OrganizationDto = Organization
=======
/** The saved organization as OrganizationPreferences reads it: the onboarding DTO. */
typealias OrganizationDto = com.jalverex.onboarding.data.model.organization.OrganizationDto
>>>>>>> offline
