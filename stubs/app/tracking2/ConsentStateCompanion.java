// Stands in for the Kotlin companion object of the library enum app.tracking2.ConsentState (a Datadog
// SDK enum), shortened to ConsentStateCompanion: built once with the null default-constructor marker.
package app.tracking2;

public final class ConsentStateCompanion {
    public ConsentStateCompanion(Object marker) {
    }
}
