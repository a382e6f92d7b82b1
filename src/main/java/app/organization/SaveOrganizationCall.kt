/*
 * Makes an organization the active one: invoke stores it in preferences, registers it with
 * trackingService, then clears the dynamic QR config cache.
 */
package app.organization

import app.model.OrganizationDto
import app.validation3.ValidationEvent

class SaveOrganizationCall(private val switcher: OrganizationSwitcher, private val organizationDto: OrganizationDto) {
    suspend operator fun invoke() {
        with(switcher) {
            with(preferences) {
                // The id and the whole object go under separate keys; OrganizationPreferences
                // reads the ORGANIZATION one.
                putInt(organizationDto.id, "ORGANIZATION_ID")
                putValue(organizationDto, OrganizationDto::class.java, "ORGANIZATION")
            }
            trackingService.registerSuperProperties(ValidationEvent.Partner(organizationDto))
            dynamicQrConfigRepository.clearCache()
        }
    }
}
