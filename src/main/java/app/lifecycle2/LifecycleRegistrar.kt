/*
 * Registers activity lifecycle callbacks on the application when constructed; callback stays null
 * until assigned.
 */
package app.lifecycle2

import android.app.Application
import com.google.android.gms.internal.measurement.o1_2
import host.ActivityHost

class LifecycleRegistrar(application: Application) {
    var callback: ActivityHost? = null

    init {
        application.registerActivityLifecycleCallbacks(o1_2(this, 2))
    }
}
