/*
 * Exposes a single holder built by n0_2.b(0, 1, null, 5) through two getters: getEvents returns it
 * as l0_2, and getStateFlow returns the same object cast to a Flow.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import sq.l0_2;
import sq.n0_2;

public final class FlowSampler implements EventSource {

    public final l0_2 events = n0_2.b(0, 1, null, 5);

    @Override
    public l0_2<AuthState> getEvents() {
        return this.events;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flow<AuthState> getStateFlow() {
        return (Flow<AuthState>) (Object) this.events;
    }
}
