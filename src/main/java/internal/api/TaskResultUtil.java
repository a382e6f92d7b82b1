/*
 * Completes a TaskSource from a Status: a c value of zero or below completes it with result, and a
 * higher value offers an ApiException, resolvable when Y is non-null.
 */
package internal.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public class TaskResultUtil {
    public static void setResultOrError(Status status,Object result,TaskSource completionSource) {
        if (status.c <= 0) {
            completionSource.task.complete(result);
        } else {
            completionSource.offerError(status.Y != null
                    ? new ResolvableApiException(status)
                    : new ApiException(status));
        }
    }

}
