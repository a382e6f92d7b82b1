// Stands in for com.datadog.android.core.InternalSdkCore (Datadog SDK, not served) under the name
// app.places.sdk.PlacesSdkFeature imports it by: the SDK core a feature is built with. No member
// of it is called.
package app.core

interface InternalSdkCore
