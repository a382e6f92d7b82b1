/*
 * Accepts every Activity unconditionally and names each one by its runtime class's simple name,
 * without the package.
 */
package app.components

import android.app.Activity
import app.rum.fragment.ComponentPredicate

class ActivityComponentFilter : ComponentPredicate<Activity> {
    override fun accept(component: Activity): Boolean {
        return true
    }

    override fun componentName(component: Activity): String {
        return component.javaClass.simpleName
    }
}
