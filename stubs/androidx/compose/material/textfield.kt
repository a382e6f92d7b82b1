// Stands in for shortened names of material 1.7.6 text field parts: f0_2 = TextFieldColors (its
// 21 colours as raw values a..u in the order of TextFieldDefaults.textFieldColors), h3_2 =
// TextFieldDefaults (a = the instance, a.a = TextFieldDecorationBox, b = MinHeight, c = MinWidth),
// r3_2.b = the text field padding, t3_2.a / t3_2.b = top / bottom padding with a label (raw Dp).
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.text.input.VisualTransformation
import h2.loweredAs
import h2.loweredSlot

class f0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long,
    @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, real: TextFieldColors
) : TextFieldColors by real

object h3_2 {
    @JvmField
    val a: Defaults = Defaults()

    /** TextFieldDefaults.MinHeight */
    @JvmField
    val b: Float = TextFieldDefaults.MinHeight.value

    /** TextFieldDefaults.MinWidth */
    @JvmField
    val c: Float = TextFieldDefaults.MinWidth.value

    @OptIn(ExperimentalMaterialApi::class)
    class Defaults internal constructor() {
        /** TextFieldDecorationBox; the slots may be lowered bodies. */
        @Suppress("UNUSED_PARAMETER")
        fun a(
            value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean,
            visualTransformation: VisualTransformation, interactionSource: InteractionSource,
            isError: Boolean, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
            colors: TextFieldColors, contentPadding: PaddingValues, composer: Composer, changed: Int
        ) {
            callComposable(composer) {
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    innerTextField = loweredAs(loweredSlot(innerTextField)),
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = loweredAs(loweredSlot(label)),
                    placeholder = loweredAs(loweredSlot(placeholder)),
                    leadingIcon = loweredAs(loweredSlot(leadingIcon)),
                    trailingIcon = loweredAs(loweredSlot(trailingIcon)),
                    colors = colors,
                    contentPadding = contentPadding
                )
            }
        }
    }
}

object r3_2 {
    /** the horizontal text field padding (16.dp) */
    @JvmField
    val b: Float = 16f
}

object t3_2 {
    /** the top padding with a label (20.dp) */
    @JvmField
    val a: Float = 20f

    /** the bottom padding with a label (10.dp) */
    @JvmField
    val b: Float = 10f
}
