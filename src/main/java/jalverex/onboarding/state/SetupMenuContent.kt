/*
 * Two content callbacks for the setups screen. SetupMenuItemContent looks up the generic__setup
 * string and passes it with the bodyRegular style to c4_2.b. SetupsHeaderItemContent creates its
 * click callback from the held state once, stores it through the composer, and hands it to
 * SetupSelectorScreens.setupsHeader. Both first test bits of changed and call S when the test
 * fails.
 */
package jalverex.onboarding.state

import androidx.compose.foundation.layout.l1_2
import androidx.compose.material.c4_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.q_2
import app.ui.SetupSelectorScreens
import app.ui3.ListItemScope
import app.core.StringResources
import app.font.AppTypography
import com.jalverex.feverpartners.R

/** Dropdown menu item content showing the "setup" label. */
class SetupMenuItemContent(
    private val typography: AppTypography
) : (l1_2, o_2, Int) -> Any {
    override fun invoke(
        scope: l1_2, composer: o_2, changed: Int
    ): Any {
        val composerImpl = composer as q_2
        // changed and 17 keeps bits 1 and 16, and the body is skipped only when the result is
        // exactly 16.
        if (composerImpl.P(changed and 1, changed and 17 != 16)) {
            c4_2.b(
                StringResources.getString(
                    composerImpl, R.string.generic__setup
                ), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, typography.bodyRegular, composerImpl, 0, 0, 65534
            )
        } else {
            composerImpl.S()
        }
        return Unit
    }
}

/** List item content for the header of the setups list. */
class SetupsHeaderItemContent(
    private val state: q1_2<Any?>
) : (ListItemScope, o_2, Int) -> Any {
    override fun invoke(
        scope: ListItemScope, composer: o_2, changed: Int
    ): Any {
        val composerImpl = composer as q_2
        if (composerImpl.P(changed and 1, changed and 17 != 16)) {
            // The click callback is remembered across recompositions.
            var onClick = composerImpl.K()
            // A new l4_2(state, 1) is created and passed to j0 only when K yields the n_2.a
            // marker, so later calls reuse the first callback.
            if (onClick === n_2.a) {
                onClick = l4_2(state, 1)
                composerImpl.j0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            SetupSelectorScreens.setupsHeader(
                null, onClick as () -> Unit, null, null, composerImpl, 48
            )
        } else {
            composerImpl.S()
        }
        return Unit
    }
}
