/*
 * Fills an outlined button's body as a three-argument function, showing either a Tile while
 * loading or the label text. The layout call uses m1_2.a and p_2.d. The constructor values fix
 * both the choice and the text styling, so a change to loading, enabled, colors or label needs a
 * new instance. p2 must be a runtime.q_2 and p3 an Int, or the casts throw.
 */
package login

import androidx.compose.foundation.layout.m1_2
import androidx.compose.material.c4_2
import androidx.compose.runtime.z_2
import buttons.ButtonColors
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import app.ui.Tile
import app.font.FeverTypography

class OutlinedButtonContent(
    val loading: Boolean,
    val theme: FeverTypography,
    val enabled: Boolean,
    val colors: ButtonColors,
    val label: String
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer2 = p2 as androidx.compose.runtime.q_2
        val int = p3 as Int
        // The second argument is false only when int and 17 equals 16, for example int = 16; int =
        // 0 or 17 gives true.
        if (composer2.P(int and 1, (int and 17) != 16)) {
            androidx.compose.runtime.t_2.a
            val fill = m1_2.a
            val z = false
            val policy = androidx.compose.foundation.layout.p_2.d(k2.c_2.f, z)
            val skippedToGroupEnd =
                z_2.h(composer2)
            val l = composer2.l()
            val composed = k2.r_2.c(composer2, fill)
            val update =
                i3.j_2.b
            // composer2.a must be non-null; otherwise z_2.j() runs and a NullPointerException is
            // thrown.
            if (composer2.a == null) {
                z_2.j()
                throw NullPointerException()
            }
            composer2.c0()
            if (composer2.R) {
                composer2.k(update)
            } else {
                composer2.m0()
            }
            z_2.n(
                composer2,
                i3.j_2.f,
                policy
            )
            z_2.n(
                composer2,
                i3.j_2.e,
                l
            )
            val value =
                i3.j_2.i
            if (composer2.R || composer2.K() != skippedToGroupEnd) {
                w1_2.u(
                    skippedToGroupEnd,
                    composer2,
                    skippedToGroupEnd,
                    value
                )
            }
            z_2.n(
                composer2,
                i3.j_2.c,
                composed
            )
            // Loading replaces the label entirely, so enabled, colors and label have no effect
            // then.
            if (loading) {
                composer2.Y(-2123112037)
                val composer = composer2
                Tile.draw(
                    k2.n_2.a,
                    0L, 0f,
                    composer, 6, 6
                )
                composer.q(z)
            } else {
                val composer = composer2
                composer.Y(-2123028678)
                val style = theme.buttonLabel
                // Enabled labels use colors.label and disabled ones colors.content, with
                // theme.buttonLabel as the style.
                val color = if (enabled) {
                    colors.label
                } else {
                    colors.content
                }
                c4_2.b(
                    label,
                    null,
                    color,
                    0L, null,
                    0L, null, 0L, 0, z, 0, 0,
                    null,
                    style,
                    composer, 0,
                    0, 65530
                )
                composer.q(z)
            }
            composer2.q(true)
            return Unit
        }
        // When the test at the top is false, only composer.S() runs and neither the Tile nor the
        // label is requested.
        val composer = composer2
        composer.S()
        return Unit
    }
}
