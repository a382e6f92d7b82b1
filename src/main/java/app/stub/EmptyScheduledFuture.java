/*
 * A ScheduledFuture that never completes. Both get overloads throw ExecutionException wrapping
 * UnsupportedOperationException, and isDone and isCancelled are false. cancel refuses by returning
 * false, getDelay is zero, and compareTo treats any two futures as equal.
 */
package app.stub;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EmptyScheduledFuture implements ScheduledFuture {
    @Override 
    public final int compareTo(Object other) {
        return 0;
    }
  
    @Override 
    public final Object get() throws ExecutionException {
        // Throws at once instead of blocking, so a caller never waits, and the timeout in the
        // other overload is ignored.
        throw new ExecutionException("Unsupported", new UnsupportedOperationException());
    }
  
    @Override 
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException("Unsupported", new UnsupportedOperationException());
    }
  
    @Override 
    public final long getDelay(TimeUnit unit) {
        return 0;
    }
  
    @Override 
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }  
    @Override 
    public final boolean isCancelled() {
        return false;
    }  
    @Override 
    public final boolean isDone() {
        return false;
    }
  }
