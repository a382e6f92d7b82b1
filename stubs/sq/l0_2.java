// Stands in for kotlinx.coroutines.flow.SharedFlowImpl (kotlinx-coroutines-core), shortened to
// sq.l0_2; it is the served implementation. r = tryEmit; k = collect (static, any served shared flow,
// with the caller's own continuation).
package sq;

import kotlinx.coroutines.channels.BufferOverflow;

public class l0_2<T> extends kotlinx.coroutines.flow.SharedFlowImpl<T> {
    public l0_2(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public boolean r(T value) {
        return tryEmit(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(kotlinx.coroutines.flow.SharedFlow<?> flow, kotlinx.coroutines.flow.FlowCollector<?> collector,
            kotlin.coroutines.Continuation<?> continuation) {
        return flow.collect((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
    }
}
