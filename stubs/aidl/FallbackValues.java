// Stands in for the play-services-basement internal class aidl.DefaultsHolder builds while it
// initialises (renamed aidl.FallbackValues); DefaultsHolder only constructs it and drops it.
package aidl;

public final class FallbackValues {
}
