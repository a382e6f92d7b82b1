/*
 * Renders one list row for the place at the given index, with the click callback, as a composable
 * lambda. It works out a bitmask of changed inputs and uses it to pick between drawing an
 * ItemTitle and the composer's other branch.
 */
package app.places.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.runtime.t_2
import app.model.Place
import app.ui.ItemTitle
import app.ui.list.TvListScope

class PlaceItemComposable(private val places: List<Place?>, private val onPlaceClick: ((Place?) -> Unit)?) : Function4<TvListScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: TvListScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Mark which inputs changed so the item can be skipped when nothing did
        var dirty = changed
        // The 6 mask covers bits 2 and 4 for itemScope, and 48 covers bits 16 and 32 for index;
        // the composer is asked only when the caller set neither bit.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as q_2).f(itemScope)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if ((composer as q_2).d(index)) 32 else 16
        }
        // 0x93 is 147, which keeps bits 1, 2, 16 and 128. For example, changed 128 with both
        // inputs reporting 2 and 16 gives 146, so shouldRun is false.
        val shouldRun = (dirty and 0x93) != 146
        val composerImpl = composer as q_2
        if (composerImpl.P(dirty and 1, shouldRun)) {
            t_2.a
            // A null entry in places is passed on to ItemTitle as it is.
            val place: Place? = places[index]
            composerImpl.Y(38107691)
            ItemTitle(place, null, null, onPlaceClick, composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.S()
        }
    }
}
