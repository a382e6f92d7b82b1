// Support for the compose stand-ins (not a shortened name): reaches foundation-layout 1.7.6 classes
// that are public in bytecode but internal to Kotlin callers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LoweredLayout {
    private LoweredLayout() {}

    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
