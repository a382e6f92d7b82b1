/*
 * Turns a one-argument handler into a no-argument Function0 by picking the value to pass from the
 * variant fixed at construction. Variant 0 passes null, and variants 1 and 2 pass 8 and 9.
 * Variants 3 through 9 pass the variant minus 3, so 3 gives 0 and 9 gives 6. Any other variant
 * falls to the default and passes 7. The handler's return value is dropped and Unit is returned.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements Function0 {
    public final int variant;
    public final Function1 handler;

    public ClickDispatcher(int variant, Function1 handler) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Each variant passes its own fixed value to the handler
        switch (this.variant) {
            case 0:
                {
                    // Null is the only non-Integer value sent, so a handler used with variant 0
                    // must accept a null argument.
                    this.handler.invoke(null);
                    break;
                }
            case 1:
                {
                    Integer value = 8;
                    this.handler.invoke(value);
                    break;
                }
            case 2:
                {
                    Integer value = 9;
                    this.handler.invoke(value);
                    break;
                }
            case 3:
                {
                    Integer value = 0;
                    this.handler.invoke(value);
                    break;
                }
            case 4:
                {
                    Integer value = 1;
                    this.handler.invoke(value);
                    break;
                }
            case 5:
                {
                    Integer value = 2;
                    this.handler.invoke(value);
                    break;
                }
            case 6:
                {
                    Integer value = 3;
                    this.handler.invoke(value);
                    break;
                }
            case 7:
                {
                    Integer value = 4;
                    this.handler.invoke(value);
                    break;
                }
            case 8:
                {
                    Integer value = 5;
                    this.handler.invoke(value);
                    break;
                }
            case 9:
                {
                    Integer value = 6;
                    this.handler.invoke(value);
                    break;
                }
            // Catches every variant outside 0 to 9, including negatives and 10 or more, so an
            // out-of-range variant still calls the handler, with 7, instead of failing.
            default:
                {
                    Integer value = 7;
                    this.handler.invoke(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
