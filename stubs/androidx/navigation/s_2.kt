// Stands in for androidx.navigation.NavigatorProvider (navigation-common), shortened to
// androidx.navigation.s_2: a = addNavigator.
package androidx.navigation

open class s_2 : NavigatorProvider() {
    fun a(navigator: Navigator<out NavDestination>): Navigator<out NavDestination>? = addNavigator(navigator)
}
