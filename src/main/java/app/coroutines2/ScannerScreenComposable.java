/*
 * Captures every argument of ScannerScreenKt.ScannerScreen so that a later call given only a
 * composer can repeat it. That means the validation state, colors, typography, nine no-argument
 * actions, five one-argument handlers and three ints. invoke passes them back in the same order
 * and changes only the two changed ints. changed gets bit 0 set before z_2.q, changed1 goes
 * through z_2.q as it is, and defaults is passed on untouched.
 */
package app.coroutines2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.font.AppTypography;
import app.validation2.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import palette.TicketColors;

public final class ScannerScreenComposable implements Function2 {
    public final ValidationState state;
    public final TicketColors colors;
    public final AppTypography typography;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Constructor, fields and the call in invoke share one order. Many parameters share the types
     * Function0 and Function1, so swapping two of them would still compile but wire the wrong
     * callback.
     */
    public ScannerScreenComposable(ValidationState state, TicketColors colors, AppTypography typography, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, int changed, int changed1, int defaults) {
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Only changed has bit 0 forced on. For example, changed 4 reaches z_2.q as 5, while
        // changed1 of 4 reaches it as 4.
        int updatedChanged = z_2.q(this.changed | 1);
        int updatedChanged1 = z_2.q(this.changed1);
        ScannerScreenKt.ScannerScreen(this.state, this.colors, this.typography, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.seventhAction, this.eighthAction, this.ninthAction, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
