package app.model

/** The saved organization as OrganizationPreferences reads it: the onboarding DTO. */
typealias OrganizationDto = com.jalverex.onboarding.data.model.organization.OrganizationDto
