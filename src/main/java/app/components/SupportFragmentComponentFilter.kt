/*
 * Accepts every AndroidX Fragment unconditionally; names come from the runtime class, so
 * subclasses report their own names.
 */
package app.components

import androidx.fragment.app.Fragment
import app.rum.fragment.ComponentPredicate

class SupportFragmentComponentFilter : ComponentPredicate<Fragment> {
    override fun accept(component: Fragment): Boolean {
        return true
    }

    override fun componentName(component: Fragment): String {
        return component.javaClass.simpleName
    }
}
