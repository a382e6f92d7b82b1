/*
 * Defines GEIST_FONTS as an x_2 built from three q_2 entries made by w_2.a, using the geist_bold
 * resource once and geist_regular twice.
 */
package app.font;

import com.jalverex.feverpartners.R;

import tp.v_2;

import x3.d0_2;
import x3.l0_2;
import x3.q_2;
import x3.w_2;
import x3.x_2;

public abstract class GeistFonts {
    public static final x_2 GEIST_FONTS = new x_2(v_2.b(new q_2[]{w_2.a(R.font.geist_bold, l0_2.E0, 0, 12), w_2.a(R.font.geist_regular, l0_2.B0, 0, 12), w_2.a(R.font.geist_regular, l0_2.B0, d0_2.c, 8)}));
}
