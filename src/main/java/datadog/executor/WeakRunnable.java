/*
 * Runs a task target held only weakly, so a repeating schedule does not keep it alive; whoever
 * schedules this must store the returned future in the volatile future field for the self-cancel
 * to work.
 */
package datadog.executor;

import tracing.ScheduledTask;
import tracing.TaskTarget;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledFuture;

public class WeakRunnable implements Runnable {
    public final WeakReference targetRef;
    public final ApplicationStateCollector holder;
    public volatile ScheduledFuture future = null;

    public WeakRunnable(ApplicationStateCollector holder, Object target) {
        this.targetRef = new WeakReference(target);
        this.holder = holder;
    }

    // Runs the target while it is still reachable; once collected, cancels its own schedule.
    @Override
    public final void run() {
        Object target = this.targetRef.get();
        if (target != null) {
            ((ScheduledTask) this.holder).getClass();
            ((TaskTarget) target).run();
        } else if (this.future != null) {
            // cancel(false) lets a run already in progress finish; with future still null, runs
            // after collection do nothing.
            this.future.cancel(false);
        }
    }
}
