/*
 * Attaches itself as a lifecycle callback to an activity's support FragmentManager and detaches
 * the same object on unregister. Registration passes true, so fragments nested inside child
 * managers are covered as well. register must run before anything reads the lateinit sdkCore.
 */
package rum.fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.account.Account
import app.places.di.RumFeature
import app.rum.fragment.ComponentPredicate
import rum.RumMonitor
import sdk.InternalSdkCore

internal open class RumFragmentTracker(
    private val argumentsProvider: (Any?) -> Any?,
    private val componentPredicate: ComponentPredicate,
    private val rumFeature: RumFeature,
    private val rumMonitor: RumMonitor,
) : FragmentManager.FragmentLifecycleCallbacks(), ActivityFragmentTracker {

    lateinit var sdkCore: InternalSdkCore

    private val resolvedRumMonitor by lazy { rumMonitor }

    override fun register(activity: Activity, sdkCore: InternalSdkCore) {
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        registerCallbacks(activity as FragmentActivity, sdkCore)
    }

    override fun unregister(activity: Activity) {
        unregisterCallbacks(activity as FragmentActivity)
    }

    fun registerCallbacks(activity: FragmentActivity, sdkCore: Account) {
        // Reading sdkCore before this assignment throws, and this cast fails for an Account that
        // is not an InternalSdkCore.
        this.sdkCore = sdkCore as InternalSdkCore

        activity.supportFragmentManager
            .registerFragmentLifecycleCallbacks(this, true)
    }

    fun unregisterCallbacks(activity: FragmentActivity) {
        activity.supportFragmentManager
            .unregisterFragmentLifecycleCallbacks(this)
    }

    /**
     * Subclasses can override this to return another object for a fragment, and the base version
     * returns the fragment itself.
     */
    open fun unwrapFragment(fragment: Fragment): Any {
        return fragment
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
