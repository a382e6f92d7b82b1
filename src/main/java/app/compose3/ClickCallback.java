/*
 * A no-argument callback that hands the item in an ItemHolder to a one-argument function and
 * returns Unit.
 */
package app.compose3;

import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import app.items.Item;
import app.items.ItemHolder;
import app.lang.UnitValue;

public final class ClickCallback implements NullaryFunction {
    public final int kind;
    public final UnaryFunction onChange;
    public final ItemHolder holder;

    public ClickCallback(UnaryFunction function1, ItemHolder itemHolder, int i) {
        this.kind = i;
        this.onChange = function1;
        this.holder = itemHolder;
    }

    @Override
    public final Object invoke() {
        // Both branches read holder.item when the callback runs, not when it is built, so the
        // function gets whatever item the holder has at that moment. The value of kind does not
        // change the outcome.
        switch (this.kind) {
            case 0: {
                Item item = this.holder.item;
                this.onChange.invoke(item);
                break;
            }
            default: {
                Item item = this.holder.item;
                this.onChange.invoke(item);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
