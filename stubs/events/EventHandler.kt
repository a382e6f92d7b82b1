// Stand-in for the Optimizely SDK's DefaultEventHandler (com.optimizely.ab:android-sdk, not served),
// under its shortened name. It keeps the dispatch timeout; no event is sent.
package events

import android.content.Context

class EventHandler(val context: Context) {
    var timeout: Long = 0
}
