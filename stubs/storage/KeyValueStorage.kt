// Stand-in for the Optimizely SDK's OptlyStorage (com.optimizely.ab:android-sdk, not served), under
// its shortened name; the callers only build it and hand it to the shared Client.
package storage

import android.content.Context

open class KeyValueStorage(val context: Context)
