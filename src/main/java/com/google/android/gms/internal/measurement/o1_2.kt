// The app's activity tracker under the name the shrunk build gives it (o1_2, a merged activity
// lifecycle callbacks class made as o1_2(owner, kind)); kind 2, the one app.lifecycle2.LifecycleRegistrar
// makes, keeps the activity on top in the registrar's callback while it is resumed.
package com.google.android.gms.internal.measurement

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.lifecycle2.LifecycleRegistrar

class o1_2(private val owner: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        (owner as LifecycleRegistrar).callback = activity as? FragmentActivity
    }

    override fun onActivityPaused(activity: Activity) {
        val registrar = owner as LifecycleRegistrar
        if (registrar.callback === activity) registrar.callback = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
