/*
 * Acts as a two-argument function whose behavior is fixed by the constructor used. With kind 0, p1
 * is the composer and p2 the change flags; when composer.P accepts them, it builds a clipped,
 * themed, padded modifier, emits a node with that modifier, then calls c4_2.b with text and ah_2.a
 * with size; otherwise it calls composer.S. With kind 1, it passes text, size and p1 on to
 * QrCodeStatus. Both kinds return Unit, and p2 is read only by kind 0.
 */
package app.compose2

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material.c4_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.z_2

import colors.AppColors

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2

import components.QrCodeStatus

import app.ui.ah_2

import kotlin.jvm.functions.Function2

import i3.j_2

import k2.n_2
import k2.r_2

import r2.d1_2

import theme.AppThemeLocals

class QrCodeStatusContent : Function2<Any?, Any?, Any?> {
    // 0 draws the status content, 1 recomposes QrCodeStatus with the same arguments
    val kind: Int
    val text: String
    val size: Float

    constructor(text: String, size: Float) {
        kind = 0
        this.text = text
        this.size = size
    }

    constructor(text: String, size: Float, recompose: Int) {
        kind = 1
        this.text = text
        this.size = size
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // P gets the lowest flag bit and whether the two low bits differ from 2, so
                // changed = 2 gives P(0, false) and changed = 3 gives P(1, true).
                val changed = p2 as Int
                val composer = p1 as q_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val shape = o1.f_2.a(8)
                    // Each step takes the previous modifier as input, so the order is shape clip,
                    // then the statusBackground background, then m1_2.a, then b_2.o with 16f.
                    val clipped = gk.n_2.a(n_2.a, shape)
                    // The theme value is cast to AppColors, so any other type stored under
                    // localColors throws ClassCastException.
                    val colors = composer.j(AppThemeLocals.localColors) as AppColors
                    val background = androidx.compose.foundation.a_2.a(clipped, colors.statusBackground, d1_2.a)
                    val filled = background.then(m1_2.a)
                    val modifier = androidx.compose.foundation.layout.b_2.o(filled, 16f)
                    val arrangement = x_2.a(i_2.e, k2.c_2.n, composer, 54)
                    val compositeKeyHash = z_2.h(composer)
                    val density = composer.l()
                    val modifier2 = r_2.c(composer, modifier)
                    val factory = j_2.b
                    // When composer.a is null, z_2.j runs and a NullPointerException stops the
                    // call before any node is emitted.
                    if (composer.a == null) {
                        z_2.j()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.R) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j_2.f
                    z_2.n(composer, setMeasurePolicy, arrangement)
                    val setDensity = j_2.e
                    z_2.n(composer, setDensity, density)
                    val setCompositeKeyHash = j_2.i
                    // The key hash is written only when R is set or the composer's K() differs
                    // from the hash read above.
                    if (composer.R || composer.K() != compositeKeyHash) {
                        w1_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = j_2.c
                    z_2.n(composer, setModifier, modifier2)
                    c4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    ah_2.a(
                        size,
                        48,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.b_2.s(m1_2.a, 0f, 16f, 0f, 0f, 13)
                    )
                    // q(true) comes after both child calls and closes the sequence begun with c0.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            else -> {
                // p2 is ignored here; only p1, cast to o_2, and z_2.q(1) go with text and size.
                QrCodeStatus(
                    text,
                    size,
                    p1 as o_2,
                    z_2.q(1)
                )
            }
        }
        return Unit
    }
}
