// Stands in for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines-core), shortened to
// pq.i_2; it is the served implementation. s = initCancellability, r = getResult.
package pq;

import kotlin.coroutines.Continuation;

public class i_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public i_2(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public Object r() {
        return getResult();
    }
}
