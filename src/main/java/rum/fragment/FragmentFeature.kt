/*
 * A tracking feature whose register and initialize hooks do nothing, and each createHandle call
 * returns a new DefaultFeatureHandle.
 */
package rum.fragment

import android.content.Context
import app.account.Account
import app.gesture.DefaultFeatureHandle
import app.gesture.WindowInstaller

internal class FragmentFeature : TrackingFeature {
    override fun onRegister(context: Context) {
    }

    override fun initialize(sdkCore: Account, context: Context) {
    }

    override fun createHandle(): WindowInstaller {
        return DefaultFeatureHandle()
    }
}
