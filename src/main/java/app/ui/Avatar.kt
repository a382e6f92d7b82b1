package app.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * The pass holder's photo (Base64 image data, as PassHolderVerification.photoBase64 and
 * PassHolder.imageData carry it) as a bitmap; null when it does not decode.
 */
@Composable
fun Avatar(photo: String): ImageBitmap? = remember(photo) {
    runCatching {
        val bytes = Base64.decode(photo, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }.getOrNull()
}
