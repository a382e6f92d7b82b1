// Support for the compose stand-ins (not a shortened name): reaches compose runtime 1.7.6 members
// that are public in bytecode but internal to Kotlin callers.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LoweredAccess {
    private LoweredAccess() {}

    public static ComposableLambda newComposableLambda(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    public static void updateComposableLambda(ComposableLambda lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }
}
