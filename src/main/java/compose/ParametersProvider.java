/*
 * Deferred supplier of Koin parameters: each invoke call wraps the stored OnboardingType in a new
 * parameter holder.
 */
package compose;

import functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import app.onboarding.OnboardingType;

public final class ParametersProvider implements Function0 {
    public final int selector;
    public final OnboardingType params;

    public ParametersProvider(OnboardingType params, int selector) {
        this.selector = selector;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        // Every selector value yields parametersOf(params), so the selector does not change the
        // result.
        switch (selector) {
            case 0:
                return ParametersHolderKt.parametersOf(this.params);
            default:
                return ParametersHolderKt.parametersOf(this.params);
        }
    }
}
