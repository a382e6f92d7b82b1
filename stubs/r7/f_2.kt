// Shortened name of the Crashlytics task that persists the user id (firebase-crashlytics, not
// served; kind 1 of a merged runnable): it clears the "changed" mark and records the persisted id.
package r7

import com.google.firebase.crashlytics.UserMetadata

class f_2(private val userMetadata: UserMetadata, private val kind: Int) : Runnable {
    override fun run() {
        val userId = userMetadata.f
        synchronized(userId) {
            if (!userId.isMarked) return
            val id = userId.reference
            userId.set(id, false)
            userMetadata.persistedUserId = id
        }
    }
}
