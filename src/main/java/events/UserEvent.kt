package events

import app.analytics2.PropertyBag

sealed class UserEvent : PropertyBag() {
    data class User(val user: app.flags.sso.User) : UserEvent() {
        /**
         * Only the user's email is exposed, under the key Email.
         */
        override fun getProperties() = mapOf("Email" to user.email)
    }
}
