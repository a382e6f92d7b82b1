// Stands in for kotlinx.coroutines.flow.FlowCollector (kotlinx-coroutines-core), shortened to sq.h:
// b = emit, with the continuation under its shortened name wp.d_2.
package sq;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public interface h extends FlowCollector<Object> {
    Object b(Object value, wp.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return b(value, continuation instanceof wp.d_2 ? (wp.d_2) continuation : new Resumer((Continuation) continuation));
    }

    /** Hands the served continuation on under the name the collector takes. */
    final class Resumer implements wp.d_2 {
        private final Continuation<Object> continuation;

        Resumer(Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
