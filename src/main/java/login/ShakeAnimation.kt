/*
 * Steps an offset through -12, 12, -8, 8, -4, 4 and 0, 50 ms apart (350 ms in all); with no shake
 * it simply resets the offset to 0.
 */
package login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ShakeAnimation(
    shouldShake: Boolean,
    offsetState: MutableState<Float>,
) {
    if (!shouldShake) {
        offsetState.value = 0f
        return
    }
    val offsets = listOf(-12f, 12f, -8f, 8f, -4f, 4f, 0f)
    for (offset in offsets) {
        offsetState.value = offset
        delay(50)
    }
}
