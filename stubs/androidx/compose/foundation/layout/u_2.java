// Stands in for the shortened name of androidx.compose.foundation.layout.BoxScopeInstance holder
// (foundation-layout 1.7.6): b = the BoxScope instance, b.b(modifier, alignment) = align.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class u_2 {
    /** BoxScopeInstance */
    public static final u_2 b = new u_2();

    private u_2() {}

    /** BoxScope.align(alignment) */
    public Modifier b(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
