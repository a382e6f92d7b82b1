package app.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.drawable.ViewDebugPredicate

fun checkInteractionTarget(interactionPredicate: ViewDebugPredicate, target: Any) {

}

/**
 * Retrieves the entry name for a resource, or `0x<hex-id>` if there is no context
 * or the name can't be retrieved (for instance, if it is an ID that is not defined
 * in the project or an included library).
 */
fun resourceNameOf(context: Context?, id: Int): String {
    return try {
        // A null context or resources falls back to hex, e.g. id 2131230720 gives 0x7f080000; a
        // negative id keeps its sign, giving 0x-1 for -1.
        context?.resources?.getResourceEntryName(id) ?: "0x${Integer.toString(id, 16)}"
    } catch (_: Resources.NotFoundException) {
        "0x${Integer.toString(id, 16)}"
    }
}

/** Returns the canonical class name of a view, or its simple name if it has none. */
fun viewClassName(view: View): String {
    // Anonymous and local classes have no canonical name, so the simple name is used.
    return view.javaClass.canonicalName ?: view.javaClass.simpleName
}
