/*
 * Provides the body of the identification-card button as a three-argument function whose branch is
 * fixed by kind. ButtonFactory builds kind 1, which calls b_2.a around a fresh kind 0 instance
 * carrying the same color, config and text. Kind 0 takes its scope as p1, works out the width left
 * for the label, and emits the icon followed by the text in a row. In both branches p2 must be a
 * runtime.q_2 and p3 an Int, or the casts throw.
 */
package login

import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.material.c4_2
import androidx.compose.runtime.z_2
import com.jalverex.feverpartners.R
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import app.ui.LabeledBox
import e4.k0_2
import r2.a0_2
import app.font.FeverTypography

// kind 0: icon and label row inside BoxWithConstraints, otherwise the outer box wrapping it.
class CardButtonContent(
    val color : Long,
    val config: FeverTypography?,
    val text : String,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only 0 selects the inner row; every other kind, including the 1 used by ButtonFactory,
        // takes the outer branch.
        when (kind) {
            0 -> {
                val p1 = p1 as androidx.compose.foundation.layout.w_2
                val composer2 = p2 as androidx.compose.runtime.q_2
                var int = p3 as Int
                // When bits 1 and 2 of p3 are both clear, 4 or 2 is added depending on
                // composer2.f(p1). With p3 = 0 and f returning false, int becomes 2, int and 19 is
                // 2, and the second argument to P is true.
                if ((int and 6) == 0) {
                    val bit = if (composer2.f(p1)) {
                        4
                    } else {
                        2
                    }
                    int = int or bit
                }
                if (composer2.P(int and 1, (int and 19) != 18)) {
                    androidx.compose.runtime.t_2.a
                    val iconSize = 24f
                    val w = 8f
                    // f is the icon size plus the gap passed to i_2.g, 24 + 8 = 32, and is
                    // subtracted from the available width.
                    val f = iconSize + w
                    val total = p1.a
                    val end = p1.b
                    // Maximum width of the box, unbounded when the constraints are
                    val value =
                        if (g4.b_2.d(end)) {
                            total.O(
                                g4.b_2.h(end)
                            )
                        } else {
                            g4.h.Y
                        }
                    // For example, an available value of 200 leaves 168 for the label. The same
                    // subtraction is applied to g4.h.Y when g4.b_2.d(end) is false.
                    val width = value - f
                    val clip = k2.c_2.f
                    val z = androidx.compose.foundation.layout.u_2.b.b(
                        k2.n_2.a,
                        clip
                    )
                    val horizontal = k2.c_2.l
                    val composer = i1_2.a(
                        androidx.compose.foundation.layout.i_2.g(
                            w
                        ), horizontal, composer2, 54
                    )
                    val skippedToGroupEnd =
                        z_2.h(composer2)
                    val l = composer2.l()
                    val composed = k2.r_2.c(composer2, z)
                    val update =
                        i3.j_2.b
                    // composer2.a must be non-null; otherwise z_2.j() is called and a
                    // NullPointerException is thrown before the icon or label is emitted.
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
                        composer
                    )
                    z_2.n(
                        composer2,
                        i3.j_2.e,
                        l
                    )
                    val value2 =
                        i3.j_2.i
                    // w1_2.u runs when composer2.R is set or when composer2.K() no longer matches
                    // the value z_2.h returned earlier.
                    if (composer2.R || composer2.K() != skippedToGroupEnd) {
                        w1_2.u(
                            skippedToGroupEnd,
                            composer2,
                            skippedToGroupEnd,
                            value2
                        )
                    }
                    z_2.n(
                        composer2,
                        i3.j_2.c,
                        composed
                    )
                    // The icon is sized with iconSize, the same 24 counted in f, so changing one
                    // without the other skews the label width.
                    val iconModifier = m1_2.j(
                        k2.n_2.a,
                        iconSize
                    )
                    val painterResource =
                        o3.b_2.a(
                            R.drawable.ic_identification_card,
                            0,
                            composer2
                        )

                    LabeledBox.draw(
                        painterResource,
                        null,
                        iconModifier,
                        null,
                        null,
                        0f,
                        a0_2.a_2.a(a0_2.b, color),
                        composer2,
                        432,
                        56
                    )
                    val textModifier = m1_2.o(
                        k2.n_2.a,
                        0f,
                        width,
                        1
                    )
                    // config must be non-null here; the !! throws when the button was built with a
                    // null typography.
                    val style = config!!.cardLabel
                    val weight = e4.x_2.e
                    val overflow = k0_2.c
                    c4_2.b(
                        text,
                        textModifier,
                        color,
                        0L,
                        null,
                        0L,
                        e4.x_2(weight),
                        0L,
                        overflow,
                        false,
                        1,
                        0,
                        null,
                        style,
                        composer2,
                        0,
                        3120,
                        54776
                    )
                    composer2.q(true)
                } else {
                    composer2.S()
                }
                return Unit
            }
            else -> {
                val composer2 = p2 as androidx.compose.runtime.q_2
                val int = p3 as Int
                // For this branch the test is (int and 17) != 16: p3 = 16 gives false, while 0 or
                // 17 gives true.
                if (composer2.P(int and 1, (int and 17) != 16)) {
                    androidx.compose.runtime.t_2.a
                    androidx.compose.foundation.layout.b_2.a(
                        m1_2.a,
                        null,
                        h2.e_2.e(-1655241159, CardButtonContent(color, config, text, 0), composer2),
                        composer2,
                        3078
                    )
                } else {
                    composer2.S()
                }
                return Unit
            }
        }
    }
}
