package items

import androidx.compose.foundation.clickable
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

/**
 * The row of one item of a code list (app.dispatch.SwitchLambda's last kind, keyed by the code's id):
 * the code and its plan, as the offline sync's rejected codes are listed; a tap hands the item on.
 */
class ItemRowContent(private val items: List<Any>, private val onItemClick: Function1<Any?, Any?>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val code = items[index] as Code
        callComposable(composer) {
            Column(modifier = Modifier.fillMaxWidth().clickable { onItemClick.invoke(code) }.padding(vertical = 4.dp)) {
                Text(text = code.validationCode)
                Text(text = code.planName)
            }
        }
    }
}
