// Stands in for androidx.navigation.NavController.OnDestinationChangedListener (navigation-runtime),
// shortened to j6.g_2: d = onDestinationChanged.
package j6

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * onDestinationChanged hands each call on to d, unchanged.
 */
interface g_2 : NavController.OnDestinationChangedListener {
    fun d(controller: NavController, destination: NavDestination, arguments: Bundle?)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        d(controller, destination, arguments)
    }
}
