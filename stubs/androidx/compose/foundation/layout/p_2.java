// Stands in for the shortened name of androidx.compose.foundation.layout.BoxKt (foundation-layout
// 1.7.6): d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class p_2 {
    private p_2() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
