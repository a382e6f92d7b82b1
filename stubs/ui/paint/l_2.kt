// Stands in for the shortened name of coil.compose.AsyncImageKt (coil-compose 2.7.0) in the lowered
// argument list its caller uses (the parameters R8 dropped take their defaults): a = AsyncImage(model,
// contentDescription, modifier, contentScale).
package ui.paint

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object l_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) {
        callComposable(composer) {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
    }
}
