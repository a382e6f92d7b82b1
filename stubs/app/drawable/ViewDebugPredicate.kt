// Stands in for Datadog RUM's interaction predicate (dd-sdk-android-rum internal), renamed
// app.drawable.ViewDebugPredicate; app.ui.checkInteractionTarget only takes it, calling no member.
package app.drawable

interface ViewDebugPredicate
