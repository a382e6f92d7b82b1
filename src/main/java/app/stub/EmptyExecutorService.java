/*
 * An ExecutorService that runs nothing. execute drops the task, the submit and invokeAny methods
 * return null, and invokeAll and shutdownNow return a new empty list. It always reports itself
 * shut down and terminated, and awaitTermination returns true immediately, whatever the timeout.
 */
package app.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class EmptyExecutorService implements ExecutorService {
    @Override 
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        return true;
    }

    @Override 
    public final void execute(Runnable command) {
    }

    @Override 
    public final List invokeAll(Collection tasks) {
        return new ArrayList();
    }

    @Override 
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) {
        return new ArrayList();
    }

    @Override 
    public final Object invokeAny(Collection tasks) {
        return null;
    }

    @Override 
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) {
        return null;
    }

    @Override 
    public final boolean isShutdown() {
        return true;
    }

    @Override 
    public final boolean isTerminated() {
        return true;
    }

    @Override 
    public final void shutdown() {
    }

    @Override 
    public final List shutdownNow() {
        return new ArrayList();
    }

    @Override 
    public final Future submit(Callable task) {
        return null;
    }

    @Override 
    public final Future submit(Runnable task) {
        return null;
    }

    @Override 
    public final Future submit(Runnable task, Object result) {
        return null;
    }
}
