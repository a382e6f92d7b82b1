// Stands in for javax.inject.Provider (javax.inject) under the name inject.ValueProvider.
package inject;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
