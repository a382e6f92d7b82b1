// Stands in for the shortened name of androidx.compose.foundation.layout.RowKt (foundation-layout
// 1.7.6): a = rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class i1_2 {
    private i1_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
