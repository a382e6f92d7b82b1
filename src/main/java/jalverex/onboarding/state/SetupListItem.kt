/*
 * Supplies the row content for one index of a setups list: it folds bits of changed into a dirty
 * mask, and when the mask test passes it hands setups[index] and the click callback to
 * SetupSelectorScreens.setupItem; otherwise it calls S.
 */
package jalverex.onboarding.state

import app.model.Setup
import app.ui.SetupSelectorScreens
import app.ui3.ListItemScope
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2

/** List item content that shows the setup at the given index. */
class SetupListItemContent(
    private val setups: List<Setup>,
    private val onSetupClick: (Setup) -> Unit
) : (ListItemScope, Int, o_2, Int) -> Any {
    override fun invoke(
        scope: ListItemScope, index: Int, composer: o_2, changed: Int
    ): Any {
        val composerImpl = composer as q_2
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = (if (composerImpl.f(scope)) 4 else 2) or changed
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composerImpl.d(index)) 32 else 16
        }
        // 147 keeps bits 1, 2, 16 and 128, and the test fails only when 2, 16 and 128 are set and
        // 1 is clear; for example, dirty = 146 gives 146 != 146, which is false, so the else
        // branch runs.
        if (composerImpl.P(dirty and 1, dirty and 147 != 146)) {
            // The index is not checked here, so an index outside setups throws
            // IndexOutOfBoundsException.
            val setup = setups[index]
            composerImpl.Y(-965252114)
            SetupSelectorScreens.setupItem(
                setup, null, null, null, onSetupClick, composerImpl,
                0
            )
            composerImpl.q(false)
        } else {
            composerImpl.S()
        }
        return Unit
    }
}
