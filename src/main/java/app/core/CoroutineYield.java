/*
 * Implements a cooperative yield: the caller's continuation is re-dispatched so that other work
 * queued on its dispatcher, or on the thread's event loop, gets a turn. The result is the
 * suspended marker when the continuation was handed off. It is the unit value when the caller
 * should simply keep running.
 */
package app.core;

import app.collections.ArrayQueue;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.dispatch.Dispatcher;
import app.dispatch.EventLoop;
import app.dispatch.ThreadEventLoop;
import app.dispatch.YieldMarker;
import app.internal.DispatchSymbols;
import app.internal.DispatchedContinuation;
import app.internal.Symbol;
import app.intrinsics.CoroutineSingletons;
import app.intrinsics.IntrinsicsKt;
import app.lang.UnitValue;
import app.suspend.SuspendContinuation;

public abstract class CoroutineYield {
   // Re-dispatches the current continuation so that other queued work can run first.
   public static final Object yieldCoroutine(SuspendContinuation continuation) {
      CoroutineContext context = continuation.getContext();
      // Comes first, so a coroutine whose job is no longer active fails here instead of being
      // rescheduled.
      JobKt.ensureActive(context);
      Continuation intercepted = IntrinsicsKt.intercepted(continuation);
      DispatchedContinuation dispatched;
      if (intercepted instanceof DispatchedContinuation) {
         dispatched = (DispatchedContinuation)intercepted;
      } else {
         dispatched = null;
      }

      UnitValue unit = UnitValue.INSTANCE;
      Object result;
      // Without a dispatched wrapper there is nothing to reschedule on, so unit is returned at
      // once.
      if (dispatched != null) {
         Dispatcher dispatcher = dispatched.dispatcher;
         if (dispatcher.needsDispatch()) {
            dispatched.state = unit;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(context, dispatched);
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
         } else {
            // The dispatcher may set wasUnconfined on this marker. If the flag stays false, the
            // dispatch took effect and the call suspends.
            YieldMarker marker = new YieldMarker();
            CoroutineContext yieldContext = context.plus(marker);
            dispatched.state = unit;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(yieldContext, dispatched);
            if (marker.wasUnconfined) {
               Symbol symbol = DispatchSymbols.MARKER;
               EventLoop eventLoop = ThreadEventLoop.get();
               ArrayQueue queue = eventLoop.unconfinedQueue;
               // A missing or empty unconfined queue leaves nothing to yield to, so unit is
               // returned and the caller continues.
               if (queue != null ? queue.isEmpty() : true) {
                  result = unit;
               } else if (eventLoop.useCount >= 4294967296L) {
                  dispatched.state = unit;
                  dispatched.resumeMode = 1;
                  eventLoop.dispatchUnconfined(dispatched);
                  result = CoroutineSingletons.COROUTINE_SUSPENDED;
               } else {
                  // Otherwise the continuation and all queued unconfined events run inline here.
                  // The count is decremented on every exit, even when handleFatalException throws,
                  // so each increment stays paired with a decrement.
                  eventLoop.incrementUseCount(true);
                  try {
                     dispatched.run();
                     while (eventLoop.processUnconfinedEvent()) {}
                  } catch (Throwable e) {
                     try {
                        dispatched.handleFatalException(e, null);
                     } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                     }
                  }
                  eventLoop.decrementUseCount(true);
                  result = unit;
               }
            } else {
               result = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
         }
      } else {
         result = unit;
      }

      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return unit;
   }
}
