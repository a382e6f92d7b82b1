// Stands in for the shortened name of androidx.core.graphics.ColorUtils (core 1.13.1): a = its
// per-thread scratch array (TEMP_ARRAY, private there), b = compositeColors, d = setAlphaComponent.
package w4;

import androidx.core.graphics.ColorUtils;

public final class c_2 {
    private c_2() {}

    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
