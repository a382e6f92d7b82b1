/*
 * Groups a preference store with the tracking service, both visible only within the module.
 */
package app.errors

import app.prefs2.PreferenceStore
import vh.TimeProvider as TrackingService

class TrackingDependencies(
	internal val preferences: PreferenceStore,
	internal val trackingService: TrackingService,
)
