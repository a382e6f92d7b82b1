// Stands in for Datadog RUM's session lookup (dd-sdk-android-rum internal), renamed
// app.rum.SessionLookup; app.rum.SessionRegistry implements it and overrides no member.
package app.rum

interface SessionLookup
