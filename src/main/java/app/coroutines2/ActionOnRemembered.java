/*
 * Keeps a State holding a Function0, and each a() call reads the State's latest value then and
 * invokes it, so later updates to the State take effect.
 */
package app.coroutines2;

import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ActionOnRemembered implements o0_2 {
    public final State currentAction;

    public ActionOnRemembered(State currentAction) {
        this.currentAction = currentAction;
    }

    @Override
    public final void a() {
        ((Function0) this.currentAction.getValue()).invoke();
    }
}
