/*
 * Implements RumFeaturePlugin with empty attach and initialize hooks, so using it changes nothing.
 */
package app.rum.fragment

import android.content.Context
import app.sdk.api.SdkCore

class NoOpFeaturePlugin : RumFeaturePlugin {
    override fun onAttach(context: Context) { /* no-op */ }

    override fun onInitialize(sdkCore: SdkCore, context: Context) { /* no-op */ }
}
