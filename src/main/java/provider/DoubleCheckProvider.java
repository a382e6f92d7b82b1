package provider;

import inject.ValueProvider;

/**
 * Wraps a ValueProvider and caches the first result of its get() using double-checked locking.
 */
public final class DoubleCheckProvider implements ValueProvider {

    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object cachedValue;

    /**
     * A null delegate throws. An existing DoubleCheckProvider is returned as is, so wrapping twice
     * never adds a second cache.
     */
    public static ValueProvider doubleCheck(ValueProvider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        } else if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        } else {
            DoubleCheckProvider provider = new DoubleCheckProvider();
            provider.cachedValue = UNINITIALIZED;
            provider.delegate = delegate;
            return provider;
        }
    }

    @Override
    public Object get() {
        // Fast path: once a value is cached, a single volatile read skips the lock.
        Object result = this.cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read the field now that we are inside the lock.
                result = this.cachedValue;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // Make sure that we are not being asked to recursively initialize this value.
                    checkNotRecursive(this.cachedValue, result);
                    // cachedValue is volatile, so threads that read it without the lock also see
                    // the fully built result.
                    this.cachedValue = result;
                    // We don't need our delegate anymore.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    /**
     * Throws when a recursive call already stored a value other than the one just produced.
     */
    public static void checkNotRecursive(Object prevLocal, Object newLocal) {
        // The value is accepted when nothing was stored, when a RecursionMarker was stored, or
        // when the same instance came back.
        if (prevLocal != UNINITIALIZED && !(prevLocal instanceof RecursionMarker) && prevLocal != newLocal) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning"
                    + " different results: "
                    + prevLocal
                    + " & "
                    + newLocal
                    + ". This is likely due to a circular dependency.");
        }
    }
}
