/*
 * Wraps a keyed execute call so a suspending caller gets the suspension marker or the unit value.
 */
package app.core;

import o6.KeyedExecutor;
import sp.UnitValue;
import xp.CoroutineSingletons;
import yp.Continuation;

public abstract class SuspendHelper {
    public static final Object awaitSuspend(KeyedExecutor receiver, String str, Continuation continuation) {
        Object objD = receiver.execute(str, new activitytasks.IndexedLambda(14), continuation);
        // The suspension marker is returned unchanged so the caller can suspend. Any other result
        // is replaced by UnitValue.INSTANCE.
        return objD == CoroutineSingletons.COROUTINE_SUSPENDED ? objD : UnitValue.INSTANCE;
    }
}
