/*
 * Reads a camera's available request capabilities through the supplied provider and scans them for
 * the value 0. A camera-access failure is turned into an InitializationException. The private
 * rethrow helper lets that checked exception, or any other throwable from the body, leave the
 * public method without a throws clause.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.InitializationException;
import camera.CameraCharacteristicsProvider;

public abstract class CameraCapabilityChecker {
    /**
     * Returns whether the camera lists capability 0 (backward compatible); always true under
     * Robolectric.
     */
    public static boolean hasBackwardCompatibility(
            final String cameraId,
            final CameraCharacteristicsProvider cameraCharacteristicsProvider) {
        try {
            // This check runs before the provider is consulted, so under that fingerprint no
            // characteristics are read at all.
            if ("robolectric".equals(Build.FINGERPRINT)) {
                return true;
            }

            int[] capabilities;
            try {
                capabilities = (int[]) cameraCharacteristicsProvider.getCharacteristics(cameraId)
                        .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            } catch (CameraAccessExceptionCompat exception) {
                throw new InitializationException(CameraErrors.describe(exception));
            }

            // A missing capabilities array is treated like an empty one and gives false.
            if (capabilities != null) {
                for (int capability : capabilities) {
                    if (capability == 0) {
                        return true;
                    }
                }
            }

            return false;
        } catch (Throwable thrown) {
            // Every throwable, including the InitializationException above, is rethrown with its
            // original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as InitializationException leave without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable object is thrown unchanged.
        throw (T) thrown;
    }

}
