/*
 * Offers one shared INSTANCE of fn.d_2 whose a method never returns normally: it throws whatever
 * w1_2.k returns for value and ignores context. Loading the class runs a builder chain over the
 * numbers 1 to 4.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import app.ui.t0_2;
import app.ui.x0_2;

public final class FourFieldAltEncoder implements fn.d_2 {
    public static final FourFieldAltEncoder INSTANCE = new FourFieldAltEncoder();

    static {
        // Each step stores the next number in a, passes a() with x0_2.class to w1_2.r, and gets
        // the next builder from w1_2.h; no result is kept.
        t0_2 builder = new t0_2();
        builder.a = 1;
        t0_2 secondBuilder = w1_2.h(w1_2.r(x0_2.class, builder.a()));
        secondBuilder.a = 2;
        t0_2 thirdBuilder = w1_2.h(w1_2.r(x0_2.class, secondBuilder.a()));
        thirdBuilder.a = 3;
        t0_2 fourthBuilder = w1_2.h(w1_2.r(x0_2.class, thirdBuilder.a()));
        fourthBuilder.a = 4;
        w1_2.z(w1_2.r(x0_2.class, fourthBuilder.a()));
    }

    @Override
    public final void a(Object value, Object context) {
        throw w1_2.k(value);
    }
}
