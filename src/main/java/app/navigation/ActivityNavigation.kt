package app.navigation

import app.navigationevents.NavigationEvent

/**
 * Navigation that needs an activity: opening another screen, a web page or an email app.
 * ActivityNavigator implements it for the current activity.
 */
interface ActivityNavigation {
    fun navigate(event: NavigationEvent)
}
