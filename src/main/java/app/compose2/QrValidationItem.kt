/*
 * Renders one entry of a Code list as a row for a given index. It first adds bits to the incoming
 * flags from composerImpl.f on the scope and composerImpl.d on the index, and calls S and returns
 * if P rejects the result. Otherwise it reads items[index] and emits a row holding a QR icon, a
 * weight 1 column with the code's title and subtitle, and an exclamation icon. After the row it
 * calls e2_2.a. Text styles come from AppTypography and colors from AppColors, both read through
 * AppThemeLocals.
 */
package app.compose2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.i1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material.c4_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.z_2

import colors.AppColors

import com.jalverex.feverpartners.R
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2

import app.ui.e2_2
import app.ui.xb_2

import i3.j_2

import app.booking.model.Code

import k2.n_2

import kotlin.jvm.functions.Function4

import t3.j1_2

import theme.AppThemeLocals
import theme.AppTypography

class QrValidationItem(
    val items: List<Code>
) : Function4<k1.d_2, Int, o_2, Int, Unit> {
    override fun invoke(p1: k1.d_2, index: Int, composer: o_2, other: Int) {
        val composerImpl = composer as q_2
        var flags = other
        // f(p1) is consulted only when the 6 mask is clear in other; true adds 4, false adds 2.
        if (other and 6 == 0) {
            if (composerImpl.f(p1)) {
                flags = flags or 4
            } else {
                flags = flags or 2
            }
        }
        // The same rule for the index under mask 48: d(index) true adds 32, false adds 16. With
        // other = 0, f true and d false, flags becomes 4 or 16, which is 20.
        if (other and 48 == 0) {
            if (composerImpl.d(index)) {
                flags = flags or 32
            } else {
                flags = flags or 16
            }
        }
        // With flags = 20, flags and 147 is 16, which is not 146, so P gets (0, true); only a
        // masked value of exactly 146 passes false.
        if (!composerImpl.P(flags and 1, flags and 147 != 146)) {
            composerImpl.S()
            return
        }
        // The list is read only after the skip check; an index outside items throws
        // IndexOutOfBoundsException.
        val code = items[index]
        // The closing calls at the end run in reverse: q(true) for the column, q(true) for the
        // row, and q(false) after this Y.
        composerImpl.Y(623783493)
        val contentLines = androidx.compose.foundation.layout.b_2.o(m1_2.a, 8f)
        val rowArrangement = i_2.g(8f)
        val segmentedStart = k2.c_2.l
        val rowFillMaxWidth = i1_2.a(rowArrangement, segmentedStart, composerImpl, 54)
        val compositeKeyHash = z_2.h(composerImpl)
        val density = composerImpl.l()
        val modifier = k2.r_2.c(composerImpl, contentLines)
        val applier = j_2.b
        // A null composerImpl.a ends the call with NullPointerException before the row node is
        // created.
        if (composerImpl.a == null) {
            z_2.j()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.R) {
            composerImpl.k(applier)
        } else {
            composerImpl.m0()
        }

        // The same four j_2 setters are reused for the inner column, each given that column's own
        // values.
        val setRowScopeInstance = j_2.f
        z_2.n(composerImpl, setRowScopeInstance, rowFillMaxWidth)

        val setRowContent = j_2.e
        z_2.n(composerImpl, setRowContent, density)

        val setMeasurePolicy = j_2.i
        if (composerImpl.R || composerImpl.K() != compositeKeyHash) {
            w1_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setMeasurePolicy)
        }
        val setPlacement = j_2.c
        z_2.n(composerImpl, setPlacement, modifier)

        // The QR drawable is drawn first in the row, with "QR icon" as its description.
        xb_2.a(o3.b_2.a(R.drawable.ic_qr, 0, composerImpl), "QR icon", null, null, null, 0.0f, null, composerImpl, 48, 124)

        if (!(1.0f > 0.0)) {
            j1.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) gives the title column weight 1 with fill on, so it
        // takes the row space left by the two icons.
        val element = LayoutWeightElement(1.0f, true)
        val columnAlignment = x_2.a(i_2.c, k2.c_2.m, composerImpl, 0)
        val columnKeyHash = z_2.h(composerImpl)
        val columnDensity = composerImpl.l()
        val contentWithWeight = k2.r_2.c(composerImpl, element)
        composerImpl.c0()
        if (composerImpl.R) {
            composerImpl.k(applier)
        } else {
            composerImpl.m0()
        }
        z_2.n(composerImpl, setRowScopeInstance, columnAlignment)
        z_2.n(composerImpl, setRowContent, columnDensity)
        if (composerImpl.R || composerImpl.K() != columnKeyHash) {
            w1_2.u(columnKeyHash, composerImpl, columnKeyHash, setMeasurePolicy)
        }
        z_2.n(composerImpl, setPlacement, contentWithWeight)

        val title = code.title
        val baseTextStyle = c4_2.a
        // The value read from c4_2.a is cast to j1_2 and passed to localTypography, whose result
        // is cast to AppTypography. The title uses titleStyle with textPrimary, and the subtitle
        // uses bodyStyle with textSecondary.
        val textStyle = (composerImpl.j(AppThemeLocals.localTypography(composerImpl.j(baseTextStyle) as j1_2)) as AppTypography).titleStyle
        val colorsLocal = AppThemeLocals.localColors
        val textColor = (composerImpl.j(colorsLocal) as AppColors).textPrimary
        androidx.compose.material3.c4_2.a(title, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066)

        val subtitle = code.subtitle
        val textSecondaryStyle = (composerImpl.j(AppThemeLocals.localTypography(composerImpl.j(baseTextStyle) as j1_2)) as AppTypography).bodyStyle
        val textSecondaryColor = (composerImpl.j(colorsLocal) as AppColors).textSecondary
        androidx.compose.material3.c4_2.a(subtitle, null, textSecondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, textSecondaryStyle, composerImpl, 0, 0, 131066)

        // This q(true) closes the column, so the error icon that follows sits in the row.
        composerImpl.q(true)

        val errorIcon = o3.b_2.a(R.drawable.ic_circle_exclamation, 0, composerImpl)
        val errorContentDescription = "Code validation error status"
        val errorSize = 20
        // The exclamation icon is drawn for every item at size 20 through m1_2.j, whatever the
        // code holds.
        xb_2.a(errorIcon, errorContentDescription, m1_2.j(n_2.a, errorSize), null, null, 0.0f, null, composerImpl, 432, 120)

        composerImpl.q(true)

        // e2_2.a runs after the row is closed, before the final q(false).
        e2_2.a(0.0f, 0, 0L, composerImpl, null)
        composerImpl.q(false)
    }
}
