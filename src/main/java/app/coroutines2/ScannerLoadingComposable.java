/*
 * Repeats the ScannerScreenKt.ScanFrameCorners call with the composer it receives, passing the
 * stored changed with bit 0 set through z_2.q. The second argument is ignored.
 */
package app.coroutines2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScannerLoadingComposable implements Function2 {
    public final int changed;

    public ScannerLoadingComposable(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScannerScreenKt.ScanFrameCorners((o_2) obj, z_2.q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
