/*
 * Static helpers: an int clamp, and a lookup that returns the application context adjusted to
 * match the given context.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public abstract class ContextUtils {
    /**
     * The min test runs first, so clamp(15, 0, 10) gives 10, and when min exceeds max, clamp(5,
     * 10, 0) also gives 10.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static Context getSafeContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int sdk = Build.VERSION.SDK_INT;
        // On API 34 and above, the application context is replaced via g_2.c when g_2.f differs
        // between the two contexts. This runs before the API 30 check, so the later comparison
        // uses the replaced context.
        if (sdk >= 34) {
            int deviceId = androidx.camera.core.imagecapture.g_2.f(context);
            if (deviceId != androidx.camera.core.imagecapture.g_2.f(applicationContext)) {
                applicationContext = androidx.camera.core.imagecapture.g_2.c(applicationContext, deviceId);
            }
        }
        if (sdk < 30) {
            return applicationContext;
        }
        String attributionTag = androidx.camera.core.impl.utils.f_2.b(context);
        return !Objects.equals(attributionTag, androidx.camera.core.impl.utils.f_2.b(applicationContext))
                ? androidx.camera.core.impl.utils.f_2.a(applicationContext, attributionTag) : applicationContext;
    }
}
