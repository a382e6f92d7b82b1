package login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui.LabeledBox

/** LabeledBox under the name LoginScreenContent calls it (Content): the same as LabeledBox.draw. */
fun LabeledBox.Content(
    painter: Painter,
    label: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    default: Int,
) = LabeledBox.draw(painter, label, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
