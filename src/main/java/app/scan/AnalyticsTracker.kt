package app.scan

import vh.TimeProvider

/** The tracking service as the scanner and login view models take it: hands every call on to [trackingService]. */
class AnalyticsTracker(private val trackingService: TimeProvider) : TimeProvider by trackingService
