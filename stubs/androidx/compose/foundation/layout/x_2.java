// Stands in for the shortened name of androidx.compose.foundation.layout.ColumnKt (foundation-layout
// 1.7.6): a = columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class x_2 {
    private x_2() {}

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
