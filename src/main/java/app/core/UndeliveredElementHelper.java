/*
 * Runs an undelivered-element handler on one element and folds any throwable it raises into a
 * single UndeliveredElementException. If the handler succeeds, the passed exception, possibly
 * null, comes back unchanged.
 */
package app.core;

import function.Function1;
import kotlinx.coroutines.internal.UndeliveredElementException;
import util.Exceptions;

public abstract class UndeliveredElementHelper {
    public static final UndeliveredElementException callUndeliveredHandler(Function1 handler, Object element, UndeliveredElementException exception) {
        try {
            handler.invoke(element);
        } catch (Throwable throwable) {
            // A null exception, or one whose cause is already this same throwable, is replaced by
            // a new exception. Any other exception gets the throwable attached as suppressed.
            if (exception != null && exception.getCause() != throwable) {
                Exceptions.addSuppressed(exception, throwable);
            } else {
                exception = new UndeliveredElementException("Exception in undelivered element handler for " + element, throwable);
            }
        }
        return exception;
    }
}
