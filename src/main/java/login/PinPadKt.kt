/*
 * Draws a PIN entry panel with a back button, guidance text, a four-dot progress indicator and a
 * circular keypad laid out as a 3 by 4 grid. PinScreen keeps no PIN state of its own. It renders
 * the pin string it is given and reports digit, backspace and back taps through callbacks, so the
 * caller appends, trims and submits the PIN. PinIndicator turns the pin length into filled dots,
 * swaps them for a spinner while loading, and shakes sideways when an error is reported. Every
 * part reads its colors from LocalTicketColors, and keypadWidth and titleSpacing size the keys and
 * gaps of the grid.
 */
package login

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalverex.feverpartners.R

import kotlinx.coroutines.delay

import ui.locals.LocalTicketColors

import x3.l0_2

/**
 * The pin only changes when the caller reacts to onNumberClick or onBackspaceClick and passes a
 * new string back. backEnabled and backspaceEnabled gate only those two buttons, and the digit
 * keys take no enabled flag, so they stay clickable whatever isLoading is.
 */
@Composable
fun PinScreen(
    pin: String,
    isLoading: Boolean,
    hasError: Boolean,
    backEnabled: Boolean,
    backspaceEnabled: Boolean,
    onNumberClick: (Int) -> Unit,
    onBackspaceClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = LocalTicketColors.current
    // The panel color is drawn at 70% alpha, so whatever lies behind the rounded card shows
    // through it.
    Box(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.panelBackground.copy(alpha = 0.7f)),
    ) {
        Box(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 24.dp),
        ) {
            // The back button is layered over the content column in the same Box instead of taking
            // a row of its own, and the column's 28 dp top padding pushes the title down past it.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.TopStart).size(44.dp),
                enabled = backEnabled,
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = colors.textPrimary,
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 28.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PinGuidanceText()

                    // The fixed 52 dp height keeps the keypad from jumping when the 11 dp dots are
                    // swapped for the 32 dp spinner.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        PinIndicator(pin, isLoading, hasError)
                    }
                }

                // Each row holds three 64 dp keys with 28 dp gaps, so the keypad is 3 × 64 + 2 ×
                // 28 = 248 dp wide. The same 28 dp gap separates the rows.
                Column(
                    verticalArrangement = Arrangement.spacedBy(titleSpacing.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(titleSpacing.dp)) {
                        PinDigitKey(1, { onNumberClick(1) })
                        PinDigitKey(2, { onNumberClick(2) })
                        PinDigitKey(3, { onNumberClick(3) })
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(titleSpacing.dp)) {
                        PinDigitKey(4, { onNumberClick(4) })
                        PinDigitKey(5, { onNumberClick(5) })
                        PinDigitKey(6, { onNumberClick(6) })
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(titleSpacing.dp)) {
                        PinDigitKey(7, { onNumberClick(7) })
                        PinDigitKey(8, { onNumberClick(8) })
                        PinDigitKey(9, { onNumberClick(9) })
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(titleSpacing.dp)) {
                        // This empty, key-sized spacer fills the bottom-left slot, so 0 lines up
                        // under 8 and backspace lines up under 9.
                        Spacer(Modifier.size(keypadWidth.dp))
                        PinDigitKey(0, { onNumberClick(0) })
                        // Backspace is clickable only when backspaceEnabled is true, and its
                        // icon is tinted with iconDisabled otherwise.
                        PinBackspaceButton(onBackspaceClick, backspaceEnabled)
                    }
                }
            }
        }
    }
}

/**
 * The title and description strings come from resources, and the font weights come from l0_2 and
 * are used as given.
 */
@Composable
fun PinGuidanceText() {
    val colors = LocalTicketColors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.login_screen__pin_guidance_title),
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = l0_2.E0,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
        )
        Text(
            text = stringResource(R.string.login_screen__pin_guidance_description),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = l0_2.B0,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
    }
}

/**
 * The Box is clipped to CircleShape before clickable is applied, so the touch ripple stays inside
 * the circle instead of filling the square 64 dp bounds.
 */
@Composable
fun PinDigitKey(number: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalTicketColors.current
    Box(
        modifier = modifier.size(keypadWidth.dp)
            .clip(CircleShape)
            .background(colors.keyBackground, CircleShape)
            .border(1.dp, colors.keyBorder, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = number.toString(),
            color = colors.keyText,
            fontSize = 26.sp,
            fontWeight = l0_2.D0,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Unlike the digit keys, this button has an enabled switch, a white fill and a shadow. The shadow
 * is keyText at 10% alpha, used for both the ambient and the spot color.
 */
@Composable
fun PinBackspaceButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    val colors = LocalTicketColors.current
    val shadowColor = colors.keyText.copy(alpha = 0.1f)
    Box(
        modifier = modifier.size(keypadWidth.dp)
            .shadow(10.dp, CircleShape, ambientColor = shadowColor, spotColor = shadowColor)
            .clip(CircleShape)
            .border(1.dp, colors.textPrimary, CircleShape)
            .background(Color.White)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The tint filter recolors the drawable, replacing its own colors with textPrimary, or
        // with iconDisabled when the button is disabled.
        Image(
            painter = painterResource(R.drawable.ic_pinpad_delete_left),
            contentDescription = stringResource(R.string.login_screen__pin_backspace),
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(if (!enabled) colors.iconDisabled else colors.textPrimary),
        )
    }
}

/**
 * At most four dots are shown, and a dot is filled when its index is below pin.length. An empty
 * pin therefore shows four empty dots, and a pin of four or more characters fills all of them.
 */
@Composable
fun PinIndicator(pin: String, isLoading: Boolean, error: Boolean, modifier: Modifier = Modifier) {
    val colors = LocalTicketColors.current
    val density = LocalDensity.current
    // remember keeps the target offset across recompositions. The effect below writes this target,
    // and animateFloatAsState follows it.
    val shakeOffset = remember { mutableFloatStateOf(0f) }
    // Moves the indicator back and forth when an error is reported
    LaunchedEffect(error) {
        // LaunchedEffect restarts whenever error changes, so the shake runs once each time error
        // becomes true. Nothing happens when error becomes false.
        if (error) {
            // Three cycles of +8 dp and then -8 dp, at 50 ms per step, last about 300 ms before
            // the offset is reset to 0.
            repeat(3) {
                shakeOffset.floatValue = 8f
                delay(50)
                shakeOffset.floatValue = -8f
                delay(50)
            }
            shakeOffset.floatValue = 0f
        }
    }
    // The 50 ms tween matches each step's delay, so the animated value nearly reaches ±8 before
    // the target flips. This gives a swing instead of a jump.
    val offset by animateFloatAsState(
        targetValue = shakeOffset.floatValue,
        animationSpec = tween(durationMillis = 50),
        label = "shake",
    )

    // The offset is in dp and is converted to pixels through the current density. translationX
    // moves only the drawn layer, so the shake does not shift the layout around it.
    Box(
        modifier = modifier.fillMaxWidth().graphicsLayer(translationX = with(density) { offset.dp.toPx() }),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, a spinner replaces the dots.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = colors.accent,
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(4) { index ->
                    val filled = index < pin.length
                    Box(
                        modifier = Modifier.size(11.dp)
                            .clip(CircleShape)
                            .background(if (filled) colors.accent else colors.pinDotEmpty)
                    )
                }
            }
        }
    }
}

/**
 * Diameter in dp of each keypad button, and also the width of the spacer in the bottom row.
 */
val keypadWidth = 64f
/**
 * Gap in dp used both between the keys in a row and between the keypad rows.
 */
val titleSpacing = 28f
