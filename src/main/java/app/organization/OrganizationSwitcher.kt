/*
 * Switches the active organization: saveOrganization moves onto the injected dispatcher, IO by
 * default, and runs a SaveOrganizationCall. That call reads this switcher's preferences,
 * trackingService and dynamicQrConfigRepository, so these properties are public.
 */
package app.organization

import app.dynamicqr.domain.DynamicQrConfigCache as DynamicQrConfigRepository
import app.prefs2.PreferenceStore
import vh.TimeProvider as TrackingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.OrganizationDto

class OrganizationSwitcher(
        val preferences: PreferenceStore,
        val trackingService: TrackingService,
        val dynamicQrConfigRepository: DynamicQrConfigRepository,
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /** Saves [organization] as the one the app works for (SaveOrganizationCall), off the main thread. */
    suspend fun saveOrganization(organization: OrganizationDto) {
        // A new call object is built for each save, so nothing carries over from one save to the
        // next.
        withContext(dispatcher) { SaveOrganizationCall(this@OrganizationSwitcher, organization)() }
    }
}
