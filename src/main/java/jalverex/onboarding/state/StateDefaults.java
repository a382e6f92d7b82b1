/*
 * Builds four keyed lambdas once at class load, wrapping ModuleLambda bodies 11 to 14 with fixed
 * integer keys; only the first two are kept, as fallbackState and retryState, the rest are built
 * and dropped.
 */
package jalverex.onboarding.state;

import com.jalverex.datadog.di.ModuleLambda;

import composition.KeyedLambda;

public final class StateDefaults {
    public static final StateDefaults INSTANCE = new StateDefaults();
    public static final KeyedLambda fallbackState;
    public static final KeyedLambda retryState;

    static {
        ModuleLambda fallbackBody = new ModuleLambda(11);
        fallbackState = new KeyedLambda(469060660, false, fallbackBody);
        ModuleLambda retryBody = new ModuleLambda(12);
        retryState = new KeyedLambda(86297510, false, retryBody);
        new KeyedLambda(1295444081, false, new ModuleLambda(13));
        new KeyedLambda(499915134, false, new ModuleLambda(14));
    }
}
