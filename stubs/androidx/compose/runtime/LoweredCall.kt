// Support for the compose stand-ins (not a shortened name): runs a real composable with the composer
// a lowered caller passed in, and converts the raw values lowered code passes (colours as Long,
// Dp as Float) into the library's value classes.
package androidx.compose.runtime

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Calls content, a composable lambda, with composer. */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(q_2.unwrap(composer), 0)
}

/** A colour as lowered code passes it (Color.value as a Long). */
fun loweredColor(value: Long): Color = Color(value.toULong())

/** A colour parameter with a default bit: Color.Unspecified when the bit is set. */
fun loweredColor(value: Long, default: Int, bit: Int): Color =
    if (default and (1 shl bit) != 0) Color.Unspecified else loweredColor(value)

/** A TextUnit as lowered code passes it (TextUnit.packedValue as a Long); 0 or a default bit = Unspecified. */
fun loweredTextUnit(value: Long, default: Int, bit: Int): TextUnit =
    if (default and (1 shl bit) != 0 || value == 0L) TextUnit.Unspecified
    else TextUnit::class.java.getDeclaredMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, value) as TextUnit

/** Whether the default bit of a parameter is set. */
fun isDefault(default: Int, bit: Int): Boolean = default and (1 shl bit) != 0

/** Calls content, a composable lambda returning a value, with composer, and returns the value. */
@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as Function2<Composer, Int, Any?>).invoke(q_2.unwrap(composer), 0) as T

/**
 * Composer.shouldExecute(parametersChanged, flags) of compose runtime 1.8, which lowered code calls
 * on a Composer: the 1.7.6 test (parameters changed or not skipping).
 */
@Suppress("UNUSED_PARAMETER")
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping
