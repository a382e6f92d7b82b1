/*
 * Repeats one of two ScannerScreenKt calls with the stored argument and the composer it receives.
 * Variant 0 casts the argument to ValidationState and calls ValidationOverlay. Any other variant
 * casts it to TicketColors and calls CodeScannerView. Both pass the stored changed with bit 0 set
 * through z_2.q.
 */
package app.coroutines2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.validation2.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import palette.TicketColors;

public final class ScannerPreviewComposable implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match the variant, ValidationState for 0 and TicketColors otherwise,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object argument;
    public final int changed;

    public ScannerPreviewComposable(Object argument, int changed, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    ValidationState validationState = (ValidationState) this.argument;
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    ScannerScreenKt.ValidationOverlay(validationState, composer, z_2.q(this.changed | 1));
                    break;
                }
            default:
                {
                    TicketColors ticketColors = (TicketColors) this.argument;
                    o_2 composer = (o_2) obj;
                    ((Integer) obj2).intValue();
                    ScannerScreenKt.CodeScannerView(ticketColors, composer, z_2.q(this.changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
