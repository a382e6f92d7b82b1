package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.model.Code
import app.core.regular
import app.font.FeverPartnersTheme

/**
 * The row of one code the server rejected during an offline sync (DispatchFunction 25): its
 * validation code and its plan, as offlineSessionItems lists them.
 */
class ItemContentFunction(private val codes: List<Code>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val code = codes[index]
        callComposable(composer) {
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(
                    text = code.validationCode,
                    color = FeverPartnersTheme.colors.foreground,
                    style = FeverPartnersTheme.typography.body.regular,
                )
                Text(
                    text = code.planName,
                    color = FeverPartnersTheme.colors.foreground,
                    style = FeverPartnersTheme.typography.body.regular,
                )
            }
        }
    }
}
