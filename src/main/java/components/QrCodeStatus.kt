package components

import androidx.compose.runtime.o_2
import app.compose2.QrCodeStatusContent

/**
 * The QR code status (text at size) as its lowered callers call it, with the composer and change
 * flags: draws the status content of QrCodeStatusContent (kind 0) in place.
 */
fun QrCodeStatus(text: String, size: Float, composer: o_2, changed: Int) {
    QrCodeStatusContent(text, size).invoke(composer, changed)
}
