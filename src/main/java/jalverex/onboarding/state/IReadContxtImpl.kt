package jalverex.onboarding.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.font.FeverTypography
import com.jalverex.feverpartners.R
import resources.localizedStringResource

/**
 * The place selector menu item's content as the lowered header (activitytasks.ContentLambda's last
 * kind) builds it: kind 1 is the item's label in the typography's body style, as PlaceSelectorMenu
 * shows it.
 */
class IReadContxtImpl(private val typography: FeverTypography, private val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            Text(text = localizedStringResource(R.string.place_selector__menu__item), style = typography.bodyStyle)
        }
    }
}
