/*
 * A ScheduledExecutorService that never runs any task. Its plain ExecutorService methods behave
 * like those of EmptyExecutorService: tasks are dropped, submit and invokeAny return null, and it
 * always reports itself shut down and terminated. Each scheduling method returns a new
 * EmptyScheduledFuture, which never completes, so callers get a non-null handle but no result.
 */
package app.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EmptyScheduledExecutorService implements ScheduledExecutorService {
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
  
    /**
     * The callable or runnable is ignored whatever the delay or period, and the returned future's
     * get throws ExecutionException.
     */
    @Override 
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return new EmptyScheduledFuture();
    }
  
    @Override 
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return new EmptyScheduledFuture();
    }
  
    @Override 
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return new EmptyScheduledFuture();
    }
  
    @Override 
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new EmptyScheduledFuture();
    }
}
