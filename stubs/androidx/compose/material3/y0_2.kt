// Stands in for androidx.compose.material3.y0_2, an R8-merged lambda class that holds the restart
// block of login.ButtonFactory.showButton (the block a recompose scope runs to compose the button
// again with the same arguments).
package androidx.compose.material3

import androidx.compose.runtime.z_2
import app.font.FeverTypography
import buttons.ButtonColors
import login.ButtonFactory

class y0_2(
    private val modifier: k2.q_2?,
    private val typography: FeverTypography?,
    private val colors: ButtonColors?,
    private val text: String,
    private val isNfcSelected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedAgain: Any?): Any? {
        ButtonFactory.showButton(
            modifier, typography, colors, text, isNfcSelected, onClick,
            composer as androidx.compose.runtime.o_2, z_2.q(changed or 1),
        )
        return Unit
    }
}
