/*
 * Sends a coroutine failure to the exception handler stored in the given context and, when no
 * handler is stored or the handler itself fails, falls back to CoroutineExceptionReporter.report.
 * Each path reports at most once.
 */
package app.core;

import wp.Api;
import pq.ExceptionHandler;
import pq.ExceptionHandlerKey;

public abstract class CoroutineExceptionHandling {

    public static final void handleCoroutineException(
            final Throwable exception,
            final Api context) {
        try {
            // hand the exception to the handler in the context, if there is one
            final ExceptionHandler handler =
                    (ExceptionHandler) context.get(
                            ExceptionHandlerKey.INSTANCE);
            // A handler that returns normally ends the method, so the reporter never sees
            // exceptions it has dealt with.
            if (handler != null) {
                handler.handleException(exception, context);
                return;
            }
        } catch (final Throwable invocationException) {
            // Reached when the lookup, the cast or the handler throws. A handler that rethrows the
            // very same exception is reported unchanged, not wrapped.
            Throwable reported = exception;
            // For a new failure, the handler's exception becomes the cause of the wrapper and is
            // passed to addSuppressed together with the original.
            if (exception != invocationException) {
                final RuntimeException wrapped =
                        new RuntimeException(
                                "Exception while trying to "
                                        + "handle coroutine "
                                        + "exception",
                                invocationException);
                sp.Suppression.addSuppressed(wrapped, exception);
                reported = wrapped;
            }
            app.core.CoroutineExceptionReporter.report(
                    reported,
                    context);
            return;
        }
        // No handler in the context.
        app.core.CoroutineExceptionReporter.report(
                exception,
                context);
    }
}
