// Stands in for the shortened name of androidx.compose.ui.layout.ContentScale's companion (ui 1.7.6):
// a = the companion itself, b = Crop, c = Fit, e = Inside.
package g3;

import androidx.compose.ui.layout.ContentScale;

public final class p_2 {
    public static final p_2 a = new p_2();
    public static final ContentScale b = ContentScale.Companion.getCrop();
    public static final ContentScale c = ContentScale.Companion.getFit();
    public static final ContentScale e = ContentScale.Companion.getInside();

    private p_2() {}
}
