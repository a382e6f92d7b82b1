// Stands in for the shortened name of androidx.compose.ui.res.PainterResources_androidKt (ui 1.7.6):
// a(id, changed, composer) = painterResource(id).
package o3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {}

    public static Painter a(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
