/*
 * Declares state-update operations on AbstractResolvableFuture and its Waiter nodes, left entirely
 * to subclasses. The three cas methods take an expected and a replacement value and return a
 * boolean, while the two setters update a Waiter node and return nothing.
 */
package app.ui;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class FutureStateHelper {
    public abstract boolean casListeners(AbstractResolvableFuture futureState, AbstractResolvableFuture.Listener oldListeners, AbstractResolvableFuture.Listener newListeners);

    public abstract boolean casValue(AbstractResolvableFuture futureState, Object oldValue, Object newValue);

    public abstract boolean casWaiters(AbstractResolvableFuture futureState, AbstractResolvableFuture.Waiter oldWaiters, AbstractResolvableFuture.Waiter newWaiters);

    public abstract void setNext(AbstractResolvableFuture.Waiter waiterNode, AbstractResolvableFuture.Waiter next);

    public abstract void setThread(AbstractResolvableFuture.Waiter waiterNode, Thread newValue);
}
