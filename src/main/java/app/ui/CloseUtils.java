/*
 * Releases one resource and, when an earlier throwable is passed, records any release failure as
 * suppressed on it instead of throwing. The release step picks a method by runtime type. Every
 * throwable that escapes is rethrown unchecked through sneakyThrow, so the caller need not declare
 * it.
 */
package app.ui;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import db.driver.SqlStatement;
import throwables.ThrowableUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseUtils {
    public static final void closeSuppressed(SqlStatement sqlStatement, Throwable throwable) {
        try {
            // A null resource does nothing, whatever the throwable.
            if (sqlStatement != null) {
                // With no pending throwable, release failures propagate to the caller.
                if (throwable == null) {
                    if (sqlStatement instanceof AutoCloseable) {
                        sqlStatement.close();
                    } else if (sqlStatement instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) sqlStatement;
                        // The common ForkJoinPool is never shut down here; it is left untouched.
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean terminated = executorService.isTerminated();
                            if (!terminated) {
                                executorService.shutdown();
                                boolean interrupted = false;
                                // Waits in one-day slices until termination. The first interrupt
                                // triggers shutdownNow; later interrupts are swallowed and the
                                // loop keeps waiting.
                                while (!terminated) {
                                    try {
                                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                    }
                                    catch (InterruptedException interruptedException) {
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                // Restores the interrupt status that catching InterruptedException
                                // cleared.
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (sqlStatement instanceof TypedArray) {
                        ((TypedArray) sqlStatement).recycle();
                    } else if (sqlStatement instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) sqlStatement).release();
                    } else {
                        // Any other type ends in IllegalArgumentException, which the outer catch
                        // rethrows unchanged.
                        if (!((Object) sqlStatement instanceof MediaDrm)) throw new IllegalArgumentException();
                        ((MediaDrm) (Object) sqlStatement).release();
                    }
                    return;
                } else {
                    try {
                        w1_2.A(sqlStatement);
                        return;
                    }
                    catch (Throwable closeFailure) {
                        // The close failure is attached to the pending throwable, and the method
                        // returns normally.
                        ThrowableUtils.addSuppressed(throwable, closeFailure);
                        return;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's
            // reachability check.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
