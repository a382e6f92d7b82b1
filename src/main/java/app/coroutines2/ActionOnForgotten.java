/*
 * Holds a State whose value is a Function0, and on each call to a() reads that value at that
 * moment and invokes it.
 */
package app.coroutines2;

import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ActionOnForgotten implements o0_2 {
    public final State currentAction;

    public ActionOnForgotten(State currentAction) {
        this.currentAction = currentAction;
    }

    @Override
    public final void a() {
        ((Function0) this.currentAction.getValue()).invoke();
    }
}
