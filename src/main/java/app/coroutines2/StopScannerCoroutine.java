/*
 * A three-argument suspend lambda that stops the captured ScannerController. invoke ignores its
 * first two arguments and uses the third as the continuation for a fresh instance with the same
 * scanner. It runs that instance's body at once and returns Unit. invokeSuspend rethrows a failed
 * result and then calls scanner.stop(). Variant 0 and every other variant behave the same.
 */
package app.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import scanner.ScannerController;

public final class StopScannerCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final ScannerController scanner;

    public StopScannerCoroutine(ScannerController scanner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.scanner = scanner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Continuation continuation = (Continuation) obj3;
        switch (variant) {
            case 0:
                {
                    StopScannerCoroutine coroutine = new StopScannerCoroutine(this.scanner, continuation, 0);
                    Unit unit = Unit.INSTANCE;
                    // The copy's return value is dropped and Unit returned, so stop() has already
                    // run by the time invoke returns.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    // Any non-zero variant becomes 1 in the copy, which runs the same body as 0.
                    StopScannerCoroutine coroutine = new StopScannerCoroutine(this.scanner, continuation, 1);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ScannerController scanner = this.scanner;
        switch (variant) {
            case 0:
                {
                    // throwOnFailure rethrows the exception held in a failed Result, so stop() is
                    // then skipped, while Unit passes through normally.
                    ResultKt.throwOnFailure(obj);
                    scanner.stop();
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    scanner.stop();
                    return unit;
                }
        }
    }
}
