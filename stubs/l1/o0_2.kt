// Stands in for the restore half of navigation-compose's NavControllerSaver (navigation-compose),
// shortened to l1.o0_2(context, kind): a new nav controller for context with the saved state restored.
package l1

import android.content.Context
import android.os.Bundle

class o0_2(private val context: Context, @Suppress("unused") private val kind: Int) : (Bundle) -> j6.q_2 {
    override fun invoke(state: Bundle): j6.q_2 = j6.q_2(context).apply { restoreState(state) }
}
