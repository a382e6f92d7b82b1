package app.organization

import app.dynamicqr.DynamicQrConfigRepository
import app.prefs2.PreferenceStore
import vh.TimeProvider as TrackingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the dependencies SaveOrganizationCall uses. The dispatcher defaults to Dispatchers.IO
 * unless a caller supplies one.
 */
class OrganizationSwitcher(
        val preferences: PreferenceStore,
        val trackingService: TrackingService,
        val dynamicQrConfigRepository: DynamicQrConfigRepository,
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
)
