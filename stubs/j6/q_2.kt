// Stands in for androidx.navigation.NavHostController (navigation-runtime), shortened to j6.q_2
// (the members NavigationHandler reads come from navhost.HostNavController):
// w = its navigator provider (set up as NavController does: graph and activity navigators),
// b = addOnDestinationChangedListener.
package j6

import android.content.Context
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.s_2

open class q_2(context: Context) : navhost.HostNavController(context) {
    init {
        w.addNavigator(NavGraphNavigator(w))
        w.addNavigator(ActivityNavigator(context))
        navigatorProvider = w
    }

    fun b(listener: NavController.OnDestinationChangedListener) {
        addOnDestinationChangedListener(listener)
    }
}
