package app.core

import android.view.View
import com.jalverex.feverpartners.R
import app.ui.hg_2
import v6.f_2

/**
 * Returns the saved state registry owner stored in the tag of this view or of its nearest
 * ancestor that has one, or null if there is none.
 */
fun View.findViewTreeSavedStateRegistryOwner(): f_2? {
    // Starts with this view itself, so its own tag wins over any ancestor's.
    var resultView: View? = this
    while (resultView != null) {
        (resultView.getTag(R.id.view_tree_saved_state_registry_owner) as? f_2)?.let { return it }

        val parentView = hg_2.a(resultView)
        // A parent that is not a View ends the walk, and the result is null.
        resultView = if (parentView is View) parentView else null
    }
    return null
}

/**
 * Stores [savedStateRegistryOwner] in the tag of this view.
 */
fun View.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner: f_2?) {
    // Passing null clears the tag for this view only.
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}
