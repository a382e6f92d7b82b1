/*
 * Closes a resource so that a close failure does not replace a pending cause. With a cause, any
 * throwable from close is passed to ThrowableUtils.addSuppressed and not thrown. Without a cause,
 * it propagates, and a null resource is ignored.
 */
package app.ui;

import app.lang.ThrowableUtils;
import java.io.Closeable;

public abstract class Closeables {

    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable e) {
                    ThrowableUtils.addSuppressed(cause, e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable object is rethrown and no
        // ClassCastException arises.
        throw (T) thrown;
    }
}
