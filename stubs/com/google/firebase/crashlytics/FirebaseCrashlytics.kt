// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served), with
// only the members the app calls (LoggerKoinModule, app.crashlog.CrashlyticsLogger, which reaches
// the core, controller and user metadata through their short field names). Nothing is sent:
// the user id, custom keys, log lines and non-fatal errors are kept in memory for tests to read.
package com.google.firebase.crashlytics

import android.content.Context
import java.util.concurrent.atomic.AtomicMarkableReference

class FirebaseCrashlytics internal constructor(
    /** The core (CrashlyticsCore). */
    @JvmField val a: CrashlyticsCore,
) {
    companion object {
        private val instance = FirebaseCrashlytics(CrashlyticsCore())

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

class CrashlyticsCore {
    /** Start time; log lines carry their offset from it. */
    @JvmField val d: Long = System.currentTimeMillis()

    /** The controller. */
    @JvmField val g: CrashlyticsController = CrashlyticsController()
}

class CrashlyticsController {
    /** The application context (none in this stand-in). */
    @JvmField val a: Context? = null

    /** User metadata: user id and custom keys. */
    @JvmField val d: UserMetadata = UserMetadata()

    /** The worker that runs log writes and non-fatal reports. */
    @JvmField val e: CrashlyticsWorker = CrashlyticsWorker()

    /** Log lines as (offset from start in ms, message). */
    val logs: MutableList<Pair<Long, String>> = mutableListOf()

    /** Non-fatal errors as (time in ms, throwable, thread name). */
    val nonFatals: MutableList<Triple<Long, Throwable, String>> = mutableListOf()
}

class UserMetadata {
    /** The user id; marked while it has not been persisted. */
    @JvmField val f: AtomicMarkableReference<String?> = AtomicMarkableReference(null, false)

    /** The worker that persists user data. */
    @JvmField val b: CrashlyticsWorker = CrashlyticsWorker()

    /** Custom keys. */
    @JvmField val d: KeysMap = KeysMap()

    /** The user id last persisted. */
    @Volatile var persistedUserId: String? = null
}

class KeysMap {
    val keys: MutableMap<String, String?> = LinkedHashMap()

    /** Sets a custom key; a null key is refused. */
    @Synchronized
    fun a(key: String?, value: String?) {
        requireNotNull(key) { "Custom attribute key must not be null." }
        keys[key] = value
    }
}

/** Runs each task at once, on the caller's thread. */
class CrashlyticsWorker {
    fun a(task: Runnable) {
        task.run()
    }
}
