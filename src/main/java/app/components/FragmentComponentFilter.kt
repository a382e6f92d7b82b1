/*
 * Accepts every framework android.app.Fragment unconditionally and names each one by its runtime
 * class's simple name.
 */
package app.components

import android.app.Fragment
import app.rum.fragment.ComponentPredicate

class FragmentComponentFilter : ComponentPredicate<Fragment> {

    override fun accept(component: Fragment): Boolean {
        return true
    }

    override fun componentName(component: Fragment): String {
        return component.javaClass.simpleName
    }
}
