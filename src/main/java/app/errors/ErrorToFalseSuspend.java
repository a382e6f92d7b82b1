/*
 * Turns any FeverError into Result.Success(false). invoke builds a fresh instance through create
 * and runs it with Unit, which returns the success value without suspending and without looking at
 * the error.
 */
package app.errors;

import app.core.ResultKt2;
import app.coroutines.SuspendContinuation;
import app.coroutines.intrinsics.SuspendMarker;
import yp.SuspendLambda;
import app.functions.BinaryFunction;
import app.lang.UnitValue;
import com.jalverex.network.errors.FeverError;
import com.jalverex.network.model.Result;

public final class ErrorToFalseSuspend extends SuspendLambda implements BinaryFunction {
    public ErrorToFalseSuspend(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // The error argument is not kept, and the arity of 2 matches the two-argument invoke.
        return new ErrorToFalseSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorToFalseSuspend) create((FeverError) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Throws only if the resumed value is itself a failure.
        ResultKt2.throwOnFailure(obj);
        // Any error is mapped to a successful "false" result
        return new Result.Success(Boolean.FALSE);
    }
}
