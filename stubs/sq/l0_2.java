// Stands in for kotlinx.coroutines.flow.SharedFlowImpl (kotlinx-coroutines-core), shortened to
// sq.l0_2; it is the served implementation. r = tryEmit.
package sq;

import kotlinx.coroutines.channels.BufferOverflow;

public class l0_2<T> extends kotlinx.coroutines.flow.SharedFlowImpl<T> {
    public l0_2(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public boolean r(T value) {
        return tryEmit(value);
    }
}
