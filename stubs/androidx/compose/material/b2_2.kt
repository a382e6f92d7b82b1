// Stands in for the shortened name of androidx.compose.material.ScaffoldKt (material 1.7.6): a =
// Scaffold in its lowered argument list. The lowered callers pass no slot but the content, and
// nulls and zeros for the rest, which stand for the defaults.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object b2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?,
        snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, content: ComposableLambda,
        composer: Composer, changed: Int
    ) {
        callComposable(composer) {
            Scaffold(modifier = modifier ?: Modifier) { padding: PaddingValues ->
                content.invoke(padding, currentComposer, 0)
            }
        }
    }
}
