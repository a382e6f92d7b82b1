// Stands in for the Kotlin companion object of the library enum app.tracking2.ViewTrackingStrategy (a Datadog
// SDK enum), shortened to ViewTrackingStrategyCompanion: built once with the null default-constructor marker.
package app.tracking2;

public final class ViewTrackingStrategyCompanion {
    public ViewTrackingStrategyCompanion(Object marker) {
    }
}
