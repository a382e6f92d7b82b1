package app.core;

import app.dispatch.OnboardingActionContinuation;
import coroutines.EmptyContext;
import functions.Function2;

public abstract class BlockingTaskRunner {

    /**
     * Clears the current thread's interrupt flag, then hands {@code block} to the context runner
     * with the empty context.
     *
     * @param block the block to run.
     */
    public static final void runBlocking(final Function2 block) {
        // Any interrupt pending on this thread is discarded, not passed on to the block.
        Thread.interrupted();

        final OnboardingActionContinuation runner = new OnboardingActionContinuation(block, null);
        ContextRunner.run(EmptyContext.INSTANCE, runner);
    }
}
