// Stands in for dagger.internal.MemoizedSentinel (dagger, not served) under the name
// provider.RecursionMarker: the value a provider holds while its first get() is still running.
package provider;

final class RecursionMarker {
}
