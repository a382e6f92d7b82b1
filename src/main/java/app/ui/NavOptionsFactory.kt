package app.ui

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** Builds the NavOptions NavigationHandler navigates with. */
object NavOptionsFactory {
    fun create(popUpBlock: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(popUpBlock)
}
