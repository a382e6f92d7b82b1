package app.coroutines2;

import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.w3_2;

import kotlin.jvm.functions.Function0;

/**
 * Invokes the Function0 held in currentAction at call time, not at construction.
 */
public final class ActionOnRemembered implements o0_2 {
    public final w3_2 currentAction;

    public ActionOnRemembered(w3_2 currentAction) {
        this.currentAction = currentAction;
    }

    @Override
    public final void a() {
        ((Function0) this.currentAction.getValue()).invoke();
    }
}
