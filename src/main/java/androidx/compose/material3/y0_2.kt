/*
 * Calls ButtonFactory.showButton again with the modifier, typography, colours, text, NFC flag and
 * click action it captured, so the button can be composed again with the same arguments.
 */
package androidx.compose.material3

import app.font.FeverTypography
import buttons.ButtonColors
import login.ButtonFactory

/** R8-merged lambda class: the restart block of ButtonFactory.showButton, with its arguments. */
class y0_2(
    private val modifier: k2.q_2?,
    private val typography: FeverTypography?,
    private val colors: ButtonColors?,
    private val text: String,
    private val isNfcSelected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : gq.p_2<Any?, Any?, Any?> {
    /**
     * The incoming flags argument is ignored; the captured changed value, with its lowest bit set,
     * is what the call receives.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        ButtonFactory.showButton(
            modifier, typography, colors, text, isNfcSelected, onClick,
            composer as androidx.compose.runtime.o_2, androidx.compose.runtime.z_2.q(changed or 1)
        )
        return Unit
    }
}
