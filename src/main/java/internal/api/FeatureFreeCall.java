/*
 * A type 4 call whose listener-state hook does nothing. Its feature queries look up the client's
 * listener under the null key and return false or null when none is registered.
 */
package internal.api;

import features.ApiFeature;

import tasks.TaskSource;

public final class FeatureFreeCall extends ApiCallBase2 {

    public FeatureFreeCall(RegistrationKey filter, TaskSource completionSource) {
        super(4, completionSource);
    }

    @Override
    public final void updateListenerState(ListenerRegistry registry, boolean enable) {
    }

    @Override
    public final boolean isAutoResolve(ClientCall client) {
        FeatureListener listener = (FeatureListener) client.listeners.get(null);
        if (listener != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientCall client) {
        FeatureListener listener = (FeatureListener) client.listeners.get(null);
        if (listener != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void clearListener(ClientCall client) {
        FeatureListener listener = (FeatureListener) client.listeners.remove(null);
        if (listener != null) {
            throw null;
        }
        // Once the null-key listener has been removed, the source is offered FALSE, so clearing
        // with no listener present ends the task with a false value.
        completionSource.offerValue(Boolean.FALSE);
    }
}
