/*
 * A task bound to an app environment whose execute action depends on kind. Kind 0 treats the owner
 * as an EngagementTracker, and any other kind treats it as an UploadScheduler.
 */
package app.analytics;

import android.os.SystemClock;

public final class DelayedTask extends AbstractTask {
    public final Object owner;
    public final int kind;

    public DelayedTask(Object o, AppEnvironment environment, int kind) {
        super(environment);
        this.kind = kind;
        this.owner = o;
    }

    @Override
    public final void execute() {
        switch (kind) {
        case 0:
            EngagementTracker eng = (EngagementTracker)owner;
            ScreenTracker tracker = eng.owner;
            tracker.checkThread();
            ((AppContainer) tracker.container).clock.getClass();
            // Not forced and not a timer call, so the event is skipped if the engagement lasted
            // under 1000 ms. Otherwise a _e event is logged.
            eng.sendScreenEngagement(SystemClock.elapsedRealtime(), false, false);
            AppContainer container = (AppContainer) tracker.container;
            ActivityTimer timer = container.getActivityTimer();
            container.clock.getClass();
            // The activity timer is marked with the same clock that was used for the engagement.
            timer.markTime(SystemClock.elapsedRealtime());
            break;
        default:
            UploadScheduler scheduler = (UploadScheduler)owner;
            // The scheduler's state is checked before its logger and service are used.
            scheduler.checkState();
            AppLogger logger = ((AppContainer) scheduler.container).logger;
            AppContainer.checkLogger(logger);
            logger.verbose.log("Starting upload from DelayedRunnable");
            scheduler.service.upload();
            break;
        }
    }
}
