// Stand-in for the Optimizely SDK's VuidManager (com.optimizely.ab:android-sdk, not served), under
// its shortened name: one per process (instance, guarded by lock), holding a visitor id made when
// it is built.
package odpservice;

import android.content.Context;

import java.util.UUID;

public class ODPIdentity {
    public static final Object lock = new Object();
    public static ODPIdentity instance;

    public final String vuid;

    public ODPIdentity(Context context, Object options) {
        this.vuid = "vuid_" + UUID.randomUUID().toString().replace("-", "");
    }
}
