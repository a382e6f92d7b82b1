/*
 * Models user events as property bags; UserSet exposes the user's email under the Email key.
 */
package events

import app.analytics2.PropertyBag

sealed class UserEvent : PropertyBag() {
    data class UserSet(val user: app.flags.sso.User) : UserEvent() {
        override val properties get() = mapOf<String, Any>("Email" to user.email)
    }
}
