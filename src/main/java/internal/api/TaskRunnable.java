/*
 * Packs several unrelated small jobs into one Runnable. Each job is picked by kind and reads two
 * untyped slots, target and argument, which that kind casts to its own types. The kinds replay
 * lifecycle calls, track foreground work specs, run a task and then advance a SerialRunner, update
 * a worker's notification, resume coroutines, settle a swipe drag, drain an OrderedExecutor, carry
 * out activity recreation steps, and apply settings. The constructor used decides which object
 * lands in which slot, so a new kind must match the casts in run.
 */
package internal.api;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.work.ForegroundInfo;

import app.analytics.DeferredTask;
import app.core.ResultKt2;
import app.core.SpecKeys;

import com.google.android.material.behavior.SwipeDismissBehavior;

import coroutines.ResumeHandle;
import coroutines.ResumeTarget;

import coroutineutils.Intercepts;

import dragging.DragTracker;

import executors.OrderedExecutor;

import foreground.ForegroundDispatcher;

import futures.FutureValue;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.logging.Level;

import recreate.RecreationCallbacks;
import recreate.Recreator;

import results.Outcome;

import settable.CancelledMarker;
import settable.SettableResult;

import settings.SettingsController;

import viewsupport.ContentInfoSender;

import workruntime.JobRegistry;
import workruntime.JobRunner;

import workspec.JobSpec;

import workutils.ForegroundNotifier;
import workutils.NotificationUpdater;
import workutils.SerialRunner;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public Object argument;
    public final Object target;

    public TaskRunnable(int type, Object object1, Object object2) {
        this.kind = type;
        this.target = object1;
        this.argument = object2;
    }

    /**
     * If drainQueue throws an Error, the executor is set back to IDLE (state 1) under the queue
     * lock before the Error is rethrown, so it is not left marked RUNNING.
     */
    private void runSafely() {
        try {
            this.drainQueue();
            return;
        } catch (Error error) {
            synchronized (((OrderedExecutor) this.target).queue) {
                ((OrderedExecutor) this.target).state = 1;
            }
            throw error;
        }
    }

    /**
     * Takes runnables one at a time from the executor's queue, holding the lock only while
     * polling, and runs each outside the lock. On the first pass it returns at once if the state
     * is already RUNNING (4); otherwise it increments runCount and claims state 4. An empty poll
     * sets IDLE (1) under the same lock, so the state change and the empty queue are seen
     * together.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((OrderedExecutor) this.target).queue) {
                    if (!started) {
                        OrderedExecutor queuedExecutor = (OrderedExecutor) this.target;
                        if (queuedExecutor.state == 4) {
                            return;
                        }
                        queuedExecutor.runCount += 1L;
                        queuedExecutor.state = 4;
                        started = true;
                    }
                    // The current runnable stays in argument so that toString can report it while
                    // it runs.
                    this.argument = (Runnable) ((OrderedExecutor) this.target).queue.poll();
                    if (this.argument == null) {
                        ((OrderedExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag, so an interrupt does not leak into the next
                // task; any interrupt seen is restored on the thread in the outer finally block.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.argument).run();
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException from one task is logged and the loop goes on; Errors
                    // escape to runSafely.
                    OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.argument, runtimeException);
                } finally {
                    this.argument = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Calls the reflected stop method held by Recreator on the object in argument, passing target
     * and FALSE. It prefers the variant that also takes a reason string when that one was found.
     */
    private void startPerformActivityFromChild2Stop() {
        Object activity = this.target;
        Object object = this.argument;
        try {
            Method method = Recreator.performStopWithReason;
            if (method != null) {
                method.invoke(object, activity, Boolean.FALSE, "AppCompat recreation");
            } else {
                Recreator.performStop.invoke(object, activity, Boolean.FALSE);
            }
            return;
        } catch (RuntimeException exception) {
            // Only a plain RuntimeException whose message starts with "Unable to stop" is
            // rethrown. Subclasses and other messages are dropped silently, and any other
            // Throwable, including reflection's wrapped exceptions, is logged.
            if (exception.getClass() == RuntimeException.class && exception.getMessage() != null && exception.getMessage().startsWith("Unable to stop")) {

                throw exception;
            }
            return;
        } catch (Throwable throwable) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LifecycleHelper lifecycleFragment = (LifecycleHelper) this.argument;
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) this.target;
                // Replays the lifecycle steps already reached: state 1 only restores, state 3
                // restores, starts and resumes, and state 4 adds stop.
                if (descriptorBuilder.lifecycleState > 0) {
                    Bundle savedState = descriptorBuilder.savedState;
                    // The saved bundle is read under the ConnectionlessLifecycleHelper key, and
                    // null is passed when no state was saved.
                    lifecycleFragment.restore(savedState != null ? savedState.getBundle("ConnectionlessLifecycleHelper") : null);
                }
                if (descriptorBuilder.lifecycleState >= 2) {
                    lifecycleFragment.start();
                }
                if (descriptorBuilder.lifecycleState >= 3) {
                    lifecycleFragment.resume();
                }
                if (descriptorBuilder.lifecycleState >= 4) {
                    lifecycleFragment.stop();
                }
                return;
            }

            case 1: {
                JobRegistry registry = ((ForegroundDispatcher) this.target).workManager.registry;
                String workId = (String) this.argument;
                JobSpec spec = null;
                Object registryLock = registry.lock;
                synchronized (registryLock) {
                    // Foreground workers are checked before enqueued ones, and the spec is read
                    // while the registry lock is held.
                    JobRunner runner = (JobRunner) registry.foregroundWorkers.get(workId);
                    if (runner == null) {
                        runner = (JobRunner) registry.enqueuedWorkers.get(workId);
                    }
                    if (runner != null) {
                        spec = runner.spec;
                    }
                }

                // Only specs reporting needsTracking are added. The map, the list and the tracker
                // replacement change together under the dispatcher lock, so the tracker gets the
                // full list.
                if (spec != null && spec.needsTracking()) {
                    Object dispatcherLock = ((ForegroundDispatcher) this.target).lock;
                    synchronized (dispatcherLock) {
                        ((ForegroundDispatcher) this.target).specsById.put(SpecKeys.keyOf(spec), spec);
                        ((ForegroundDispatcher) this.target).trackedSpecs.add(spec);
                        final ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.target;
                        dispatcher.tracker.replace(dispatcher.trackedSpecs);
                    }
                }
                return;
            }

            case 2: {
                // The finally block advances the SerialRunner even when the task throws, so one
                // failing task does not stall those behind it.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialRunner) this.argument).lock) {
                        ((SerialRunner) this.argument).scheduleNext();
                    }
                }
                return;
            }

            case 3: {
                // Skipped once the future holds a CancelledMarker, so a cancelled worker posts no
                // notification.
                if (!(((ForegroundNotifier) this.target).future.value instanceof CancelledMarker)) {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableResult) this.argument).get();
                        // A missing ForegroundInfo becomes an IllegalStateException naming the
                        // worker class, which the catch below stores as the future's failure.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundNotifier) this.target).spec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        androidx.work.s_2.e().a(ForegroundNotifier.TAG, "Updating notification for " + ((ForegroundNotifier) this.target).spec.workerClassName);
                        final ForegroundNotifier notifier = (ForegroundNotifier) this.target;
                        SettableResult future = notifier.future;
                        androidx.work.i_2 updater = notifier.updater;
                        Context context = notifier.context;
                        UUID id = notifier.worker.params.id;
                        final NotificationUpdater notificationUpdater = (NotificationUpdater) updater;
                        final SettableResult result = new SettableResult();
                        // The notification update is handed to the updater's task executor as a
                        // kind 2 DeferredTask, and future is then linked to its result through
                        // setFrom.
                        notificationUpdater.taskExecutor.execute(new DeferredTask(notificationUpdater, result, id, foregroundInfo, context, 2));
                        future.setFrom(result);
                    } catch (Throwable throwable) {
                        ((ForegroundNotifier) this.target).future.setFailure(throwable);
                    }
                }
                return;
            }

            case 4: {
                // Resumes the intercepted continuation in argument with a failure that wraps the
                // exception held in target.
                ResumeTarget continuation = Intercepts.intercept((retrofit2.w_2) this.argument);
                Exception exception = (Exception) this.target;
                int code = Outcome.code;
                continuation.resumeWith(ResultKt2.createFailure(exception));
                return;
            }

            case 5: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                DragTracker dragTracker = swipeDismissBehavior.a;
                // Reposts itself on every animation frame while the drag tracker's settle returns
                // true, and stops once it returns false or no tracker exists.
                if (dragTracker != null && dragTracker.settle()) {
                    View view = (View) this.argument;
                    WeakHashMap viewMap = ContentInfoSender.viewMap;
                    view.postOnAnimation(this);
                }
                return;
            }

            case 6: {
                this.runSafely();
                return;
            }

            case 7: {
                ((RecreationCallbacks) this.argument).currentActivity = this.target;
                return;
            }

            case 8: {
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                return;
            }

            case 9: {
                this.startPerformActivityFromChild2Stop();
                return;
            }

            case 10: {
                ResumeHandle handle = (ResumeHandle) this.argument;
                int code = Outcome.code;
                // Resumes the handle with whatever the FutureValue's get returns.
                handle.resumeWith(((FutureValue) this.target).get());
                return;
            }

            default: {
                // Every kind above 10 lands here, passing both slots to
                // SettingsController.applySettings.
                SettingsController.applySettings((SettingsController) this.target, (com.google.firebase.crashlytics.internal.settings.e_2) this.argument);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 6 has a custom form: it shows the running task when argument holds one, and
        // the executor's state name otherwise.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 6: {
                String string;
                Runnable runnable = (Runnable) this.argument;
                if (runnable != null) {
                    string = String.valueOf(runnable);
                    string = "SequentialExecutorWorker{running=" + string + "}";
                    return string;
                }

                StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((OrderedExecutor) this.target).state;
                // Example: state 2 prints SequentialExecutorWorker{state=QUEUING}; any state
                // outside 1 to 4 prints null.
                stringBuilder.append(state != 1 ? (state != 2 ? (state != 3 ? (state != 4 ? "null" : "RUNNING") : "QUEUED") : "QUEUING") : "IDLE").append("}");
                return stringBuilder.toString();
            }
        }
    }

    /**
     * Swaps the slots relative to the three-argument form: object1 goes to argument and object2 to
     * target, and the boolean is ignored.
     */
    public TaskRunnable(int type, Object object1, Object object2, boolean swapped) {
        this.kind = type;
        this.argument = object1;
        this.target = object2;
    }

    /**
     * Kind 6 starts with argument null; drainQueue fills it while a task runs.
     */
    public TaskRunnable(OrderedExecutor executor) {
        this.kind = 6;
        this.target = executor;
    }

    /**
     * The boolean is ignored; kind 5 keeps the behavior as target and the view to repost on as
     * argument.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean unused) {
        this.kind = 5;
        this.target = behavior;
        this.argument = view;
    }
}
