// Stands in for the start reason of a Datadog RUM session (dd-sdk-android-rum's session scope,
// renamed app.rum.scope.StartReason); app.rum.RumSession only holds it, so it needs no members.
package app.rum.scope

enum class StartReason
