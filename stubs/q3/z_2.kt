// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt (ui 1.7.6), shortened to q3.z_2:
// d = the contentDescription setter.
package q3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object z_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
