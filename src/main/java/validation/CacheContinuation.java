/*
 * Continuation for DynamicQrChecker.isDynamicQrEnabled: invokeSuspend records the resumed result,
 * flags label and calls isDynamicQrEnabled again with this object, so the check continues from its
 * saved state.
 */
package validation;

import yp.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicQrChecker checker;

    public CacheContinuation(DynamicQrChecker checker,
                            ContinuationImpl cont) {
        super(cont);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return checker.isDynamicQrEnabled(this);
    }
}
