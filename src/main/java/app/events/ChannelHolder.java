package app.events;

import kotlinx.coroutines.flow.Flow;
import sq.l0_2;
import sq.n0_2;

public final class ChannelHolder implements OnboardingEventService {

    /**
     * Each holder creates its own channel at construction and never replaces it.
     */
    public final l0_2 channel = n0_2.b(0, 1, null, 5);

    /**
     * The events sent so far are not replayed: a collector sees only those sent after it started.
     */
    @Override
    public final Flow<OnFinish> getStepState() {
        return channel;
    }

    /**
     * Does not suspend; with no collector the event is dropped.
     */
    @Override
    public final void sendEvent(OnFinish event) {
        channel.r(event);
    }

    /** The last onboarding step MainViewModel handed back, null before the first. */
    public OnFinish lastStep;

    /** Whether the environment selector has been clicked or an environment saved. */
    public boolean hasClickOnSelectEnvironment;

    @Override
    public final void handleOverviewSteps(OnFinish step) {
        lastStep = step;
    }

    @Override
    public final void handleSelectEnvironment(boolean hasClickOnSelectEnvironment) {
        this.hasClickOnSelectEnvironment = hasClickOnSelectEnvironment;
    }
}
