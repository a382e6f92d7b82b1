/*
 * Provider that returns the same object from every get call, fixed at construction. The
 * no-argument form supplies a fresh plain Object, and createCollectionInfo wraps an accessibility
 * CollectionInfo.
 */
package provider;

import android.view.accessibility.AccessibilityNodeInfo;

import inject.ValueProvider;

public final class InstanceProvider implements ValueProvider {

    public final Object instance;

    public InstanceProvider() {
        instance = new Object();
    }

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider createCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The hierarchical flag is fixed to false; rowCount, columnCount and selectionMode pass
        // straight through.
        return new InstanceProvider(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    @Override
    public Object get() {
        return instance;
    }
}
