/*
 * Suspend lambda that turns any error it receives into a Result.Error carrying
 * InvalidProfileAndSetupConfigurationError.INSTANCE. invoke creates a fresh instance through
 * create and runs invokeSuspend at once with Unit; the body has no suspension point, so it
 * finishes in that one call.
 */
package validation;

import com.jalverex.network.errors.FeverError;
import com.jalverex.network.errors.InvalidProfileAndSetupConfigurationError;
import com.jalverex.network.model.Result;

import app.core.ResultKt2;

import gq.Function2;

import sp.Unit;

import wp.Continuation;

import xp.CoroutineSingletons;

import yp.SuspendLambda;

public final class InvalidConfigErrorHandler extends SuspendLambda implements Function2 {
    public InvalidConfigErrorHandler(int i, Continuation cont) {
        super(i, cont);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes, the error and the continuation.
        return new InvalidConfigErrorHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvalidConfigErrorHandler) create((FeverError) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the result is built, so any exception it raises ends the handler without a
        // Result.
        ResultKt2.throwOnFailure(obj);
        return new Result.Error<>(InvalidProfileAndSetupConfigurationError.INSTANCE);
    }
}
