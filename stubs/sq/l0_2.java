// Stands in for kotlinx.coroutines.flow.SharedFlowImpl (kotlinx-coroutines-core), shortened to
// sq.l0_2; it is the served implementation. r = tryEmit; static k(flow, collector, continuation) = collect.
package sq;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class l0_2<T> extends kotlinx.coroutines.flow.SharedFlowImpl<T> {
    public l0_2(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public boolean r(T value) {
        return tryEmit(value);
    }

    public static Object k(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
