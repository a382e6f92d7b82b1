package app.events;

import sq.l0_2;
import sq.n0_2;

public final class ChannelHolder implements OnboardingEventService {

    /**
     * Each holder creates its own channel at construction and never replaces it.
     */
    public final l0_2 channel = n0_2.b(0, 1, null, 5);
}
