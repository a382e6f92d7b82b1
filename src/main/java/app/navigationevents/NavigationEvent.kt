/*
 * Three navigation requests, each a data class, so two requests built with equal fields compare
 * equal and share a hash code.
 */
package app.navigationevents

import android.app.Activity

/** What ActivityNavigation is asked to do. */
sealed class NavigationEvent {
    data class OpenScreen(val screen: Class<out Activity>, val finishCurrent: Boolean) : NavigationEvent()

    data class OpenUrl(val url: String) : NavigationEvent()

    data class SendEmail(val recipients: List<String>, val subject: String, val body: String) : NavigationEvent()
}
