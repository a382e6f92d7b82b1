// Stands in for com.datadog.android.api.feature.Feature (Datadog SDK, not served) under the name
// app.places.sdk.PlacesSdkFeature implements: a feature registered with the SDK core. No member of
// it is called.
package app.feature

interface Feature
