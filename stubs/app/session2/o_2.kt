// Shortened name of MixpanelAPI (com.mixpanel.android:mixpanel-android 7.3.1, served), as
// yh.MixpanelTracker calls it: a thin holder that hands each call on to the served MixpanelAPI.
// g = the persistent identity, d() = the message queue, e = the token, f = the People API;
// f(id, usePeople) identify, c() flush, e() hasOptedOutTracking, h() registerSuperProperties,
// i() track.
package app.session2

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class o_2(
    context: Context,
    @JvmField val api: MixpanelAPI,
    /** The project token. */
    @JvmField val e: String,
) {
    /** The persistent identity. */
    @JvmField val g: Identity = Identity(context, this)

    /** The People API. */
    @JvmField val f: People = People(this)

    private val messages = Messages()

    fun d(): Messages = messages

    fun f(distinctId: String?, usePeople: Boolean) {
        api.identify(distinctId, usePeople)
    }

    fun c() {
        api.flush()
    }

    fun e(): Boolean = api.hasOptedOutTracking()

    fun h(superProperties: JSONObject) {
        api.registerSuperProperties(superProperties)
    }

    fun i(eventName: String, properties: JSONObject?) {
        api.track(eventName, properties)
    }

    /**
     * Mixpanel's persistent identity: a = its preferences file, f() re-reads the super properties,
     * c() re-reads the identities (after a clear this is MixpanelAPI.reset(), which makes new
     * anonymous ids and drops super properties and queued people updates), b() = distinct id.
     */
    class Identity(context: Context, private val owner: o_2) {
        @JvmField
        val a: Future<SharedPreferences> = CompletableFuture.completedFuture(
            context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_" + owner.e, Context.MODE_PRIVATE)
        )

        fun f() {}

        fun c() {
            owner.api.reset()
        }

        fun b(): String? = owner.api.distinctId
    }

    /** The People API: X = the owning instance, B(json) = set, distinctId = the identified user. */
    class People(@JvmField val X: Any) {
        fun B(properties: JSONObject) {
            (X as o_2).api.people.set(properties)
        }

        val distinctId: String?
            get() = (X as o_2).api.people.distinctId
    }

    /**
     * The message queue: a.b(message) hands a message to the worker. The only message sent here
     * (7, clear anonymous people updates) is part of MixpanelAPI.reset(), already run by
     * Identity.c(), so the worker keeps nothing to do.
     */
    class Messages {
        @JvmField val a = Worker()

        class Worker {
            fun b(message: Message) {}
        }
    }
}
