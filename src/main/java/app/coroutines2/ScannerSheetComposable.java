/*
 * Holds the arguments for ScannerScreenKt.ValidationBottomSheet and repeats that call with the
 * composer passed to invoke. The four branches of the variant switch, 0, 1, 2 and any other value,
 * run identical code, so the variant does not change what happens. Each branch passes state,
 * sheetState and both actions unchanged, plus the stored changed with bit 0 set through z_2.q.
 */
package app.coroutines2;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.validation2.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScannerSheetComposable implements Function2 {
    /**
     * Is switched on in invoke, but every case does the same work, so any int gives the same
     * result.
     */
    public final int variant;
    public final ValidationState state;
    public final SheetState sheetState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    /**
     * Takes variant as the last parameter, although the field is declared first.
     */
    public ScannerSheetComposable(ValidationState state, SheetState sheetState, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.sheetState = sheetState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    // For example, changed 0 becomes 1 and changed 3 stays 3 before z_2.q.
                    int updatedChanged = z_2.q(this.changed | 1);
                    ScannerScreenKt.ValidationBottomSheet(this.state, this.sheetState, this.firstAction, this.secondAction, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = z_2.q(this.changed | 1);
                    ScannerScreenKt.ValidationBottomSheet(this.state, this.sheetState, this.firstAction, this.secondAction, composer, updatedChanged);
                    break;
                }
            case 2:
                {
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = z_2.q(this.changed | 1);
                    ScannerScreenKt.ValidationBottomSheet(this.state, this.sheetState, this.firstAction, this.secondAction, composer, updatedChanged);
                    break;
                }
            default:
                {
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = z_2.q(this.changed | 1);
                    ScannerScreenKt.ValidationBottomSheet(this.state, this.sheetState, this.firstAction, this.secondAction, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
