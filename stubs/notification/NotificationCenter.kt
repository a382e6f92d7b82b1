// Stand-in for com.optimizely.ab.notification.NotificationCenter (Optimizely SDK, not served),
// under its shortened name; ExperimentKoinModule only builds it.
package notification

class NotificationCenter
