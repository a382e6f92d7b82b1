package avatar

import android.graphics.BitmapFactory
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The producer of app.ui.AvatarKt.rememberAvatarData: loads the bitmap at [avatarUrl] off the main
 * thread and publishes it in the produce-state scope; a missing URL or a failed load leaves the value
 * as it is (null: the placeholder is shown).
 */
class LoadAvatarLambda(private val avatarUrl: String?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    gq.p_2<Any?, Any?, Any?> {

    private val load: suspend (ProduceStateScope<ImageBitmap?>) -> Unit = { scope ->
        val url = avatarUrl
        if (!url.isNullOrBlank()) {
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            if (bitmap != null) {
                scope.value = bitmap.asImageBitmap()
            }
        }
    }

    /** Runs the load for the scope with the caller's continuation (the suspend calling convention). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (load as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
