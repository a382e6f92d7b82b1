/*
 * Draws a text button whose row shows a drawable icon before the label; a tap calls onClick
 * directly.
 */
package ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A text action with an icon before it (the organisation list's retry footer). */
@Composable
fun ActionButton(text: String, @DrawableRes icon: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        // The null content description keeps the icon out of accessibility reading. The 8 dp end
        // padding separates it from the label.
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        Text(text = text)
    }
}
