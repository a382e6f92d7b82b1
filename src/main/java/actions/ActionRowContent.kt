package actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier

/**
 * One row of a two-action list (app.dispatch.SwitchLambda 8 builds rows 0 and 1, one per action):
 * a full-width row that runs its action when tapped.
 */
class ActionRowContent(private val index: Int, private val action: Function0<*>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            Box(Modifier.fillMaxWidth().clickable { action.invoke() })
        }
    }
}
