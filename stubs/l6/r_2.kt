// Stands in for the save half of navigation-compose's NavControllerSaver (navigation-compose),
// shortened to l6.r_2: c saves the controller's state.
package l6

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object r_2 {
    @JvmField
    val c: (SaverScope, NavHostController) -> Bundle? = { _, controller -> controller.saveState() }
}
