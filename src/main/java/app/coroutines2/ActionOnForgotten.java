package app.coroutines2;

import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.w3_2;

import kotlin.jvm.functions.Function0;

/**
 * Reads currentAction when a() runs, so the latest stored Function0 is invoked.
 */
public final class ActionOnForgotten implements o0_2 {
    public final w3_2 currentAction;

    public ActionOnForgotten(w3_2 currentAction) {
        this.currentAction = currentAction;
    }

    @Override
    public final void a() {
        ((Function0) this.currentAction.getValue()).invoke();
    }
}
