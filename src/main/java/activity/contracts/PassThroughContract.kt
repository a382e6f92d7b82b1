/*
 * Launches the given Intent unchanged and wraps whatever result code and Intent come back into a
 * d.a_2, untouched.
 */
package activity.contracts

import android.content.Context
import android.content.Intent

class PassThroughContract: e.a_2<Intent, d.a_2>() {
    override fun a(context: Context, input: Intent): Intent {
        return input
    }

    override fun c(resultCode: Int, intent: Intent?): d.a_2 {
        return d.a_2(resultCode, intent)
    }

    companion object
}
