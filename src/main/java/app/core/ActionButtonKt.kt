/*
 * Draws a pill-shaped Material button, fixed at 48 dp high, whose colours and label style come
 * from the passed or ambient fever theme values. While loading is true, a small spinner and a gap
 * appear before the label, and the click lambda stays wired but forwards nothing.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.components.defaultFeverColors
import app.font.FeverTypography
import app.font.LocalFeverTypography
import app.ui.textfield.FeverColors

@Composable
fun ActionButton(
    modifier: Modifier,
    feverTypography: FeverTypography = LocalFeverTypography(LocalTextStyle.current).current,
    feverColors: FeverColors = defaultFeverColors(),
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,


    ){
    // The enabled and loading flags are independent: a loading button keeps its enabled colours,
    // and only enabled = false switches the background to primaryDisabled.
    Button(
        // clicks are ignored while loading
        onClick = { if (!loading) onClick() },
        modifier = modifier
            .height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = feverColors.primary,
            contentColor = feverColors.onPrimary,
            disabledBackgroundColor =  feverColors.primaryDisabled
        ),
        contentPadding = PaddingValues(16.dp, 10.dp),

        ) {
        // The spinner and its 10 dp spacer sit in the button's content row before the text, so the
        // label shifts right instead of being replaced.
        if (loading){

            CircularProgressIndicator(
                strokeWidth = 2.dp,
                color = feverColors.onPrimary,
                modifier =  Modifier.size(20.dp)
            )
            Spacer(Modifier.width(10.dp))

        }

        // The body style is resolved against the current density, then copied so the label is
        // always underlined and tinted onPrimary, whatever colour the style carried.
        Text(
            text = text,
            style = feverTypography.
                    bodyRegular(LocalDensity.current).
                    copy(
                        textDecoration = TextDecoration.Underline,
                        color = feverColors.onPrimary
                    )
                )




    }
}
