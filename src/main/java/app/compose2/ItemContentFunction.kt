package app.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.booking.model.Code
import app.core.RejectedCodeRow

/**
 * The row of one code the server rejected during an offline sync (DispatchFunction 25): its
 * validation code and its plan, as offlineSessionItems lists them.
 */
class ItemContentFunction(private val codes: List<Code>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val code = codes[index]
        callComposable(composer) { RejectedCodeRow(code) }
    }
}
