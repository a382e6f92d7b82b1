// Stands in for the Kotlin companion object of the library enum app.tracking2.SamplingOption (a Datadog
// SDK enum), shortened to SamplingOptionCompanion: built once with the null default-constructor marker.
package app.tracking2;

public final class SamplingOptionCompanion {
    public SamplingOptionCompanion(Object marker) {
    }
}
