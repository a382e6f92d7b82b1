/*
 * Adapts a Mixpanel instance, held as o_2, to the TimeProvider interface by sending identity,
 * reset, people-property, super-property and tracking calls to it. The property and tracking
 * methods return early when mixpanel.e() is true. They build a JSONObject from the event's map,
 * and a NullPointerException from a null key is logged instead of thrown. reset clears stored
 * identity inside a lock, then queues a message and identifies again.
 */
package yh

import android.content.SharedPreferences
import android.os.Message
import app.session2.c_2
import app.session2.o_2
import mo.e_2
import org.json.JSONObject
import events.UserEvent
import app.validation3.ValidationEvent
import vh.TimeProvider
import app.analytics2.TrackedEvent
import java.util.concurrent.ExecutionException

class MixpanelTracker(
    private val mixpanel: o_2
) : TimeProvider {

    override val distinctId: String?
        get() = mixpanel.f.distinctId

    override fun identify(userId: String, usePeople: Boolean) {
        mixpanel.f(userId, usePeople)
    }

    override fun updateUserId(userId: String) {
        // A changed user id is always identified with usePeople set to true.
        identify(userId, true)
    }

    override fun reset() {
        val identity = mixpanel.g
        // Locking on the identity object makes clearing the preferences and the two calls after it
        // run as one step against other code that locks the same object.
        synchronized(identity) {
            try {
                // get() can throw ExecutionException or InterruptedException; both are rethrown
                // below as an unchecked RuntimeException carrying the cause.
                val editor = (identity.a.get() as SharedPreferences).edit()
                editor.clear()
                editor.apply()
                identity.f()
                identity.c()
            } catch (e: ExecutionException) {
                throw RuntimeException(e.cause)
            } catch (e: InterruptedException) {
                throw RuntimeException(e.cause)
            }
        }
        val messages = mixpanel.d()
        val description = c_2(mixpanel.e)
        val message = Message.obtain()
        message.what = 7
        message.obj = description
        messages.a.b(message)
        // After the reset, identify again with identity.b() and usePeople false.
        mixpanel.f(identity.b(), false)
        mixpanel.c()
    }
    override fun setPeopleProperties(event: UserEvent.UserSet) {
        val people = mixpanel.f
        val properties = event.properties
        // The skip check reads the people object's X as an o_2, not the tracker's own instance.
        if ((people.X as o_2).e()) {
            return
        }
        try {
            people.B(JSONObject(properties))
        } catch (e: NullPointerException) {
            e_2.f("MixpanelAPI.API", "Can't have null keys in the properties of setMap!")
        }
    }

    override fun registerSuperProperties(event: ValidationEvent) {
        val properties = event.properties
        if (mixpanel.e()) {
            return
        }
        if (properties == null) {
            e_2.b("MixpanelAPI.API", "registerSuperPropertiesMap does not accept null properties")
            return
        }
        try {
            mixpanel.h(JSONObject(properties))
        } catch (e: NullPointerException) {
            e_2.f("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap")
        }
    }

    override fun trackEvent(event: TrackedEvent) {
        val formattedName = event.formattedName
        val properties = event.properties
        if (mixpanel.e()) {
            return
        }
        // Unlike registerSuperProperties, a null map is not rejected; the event is still tracked
        // with no properties.
        if (properties == null) {
            mixpanel.i(formattedName, null)
            return
        }
        try {
            mixpanel.i(formattedName, JSONObject(properties))
        } catch (e: NullPointerException) {
            e_2.f("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
        }
    }

    /** A user event as the fetched-user callbacks hand it on (DispatchFunction 10 and 22). */
    fun track(event: UserEvent) {
        // Only UserSet is handled; any other UserEvent subtype falls through and does nothing.
        when (event) {
            is UserEvent.UserSet -> setPeopleProperties(event)
        }
    }
}
