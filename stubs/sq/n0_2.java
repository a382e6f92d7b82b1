// Stands in for kotlinx.coroutines.flow.SharedFlowKt (kotlinx-coroutines-core), shortened to sq.n0_2:
// b = MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask).
package sq;

import kotlinx.coroutines.channels.BufferOverflow;

public final class n0_2 {
    private n0_2() {
    }

    /**
     * Unlike MutableSharedFlow, this stub does not reject negative sizes or a non-SUSPEND overflow
     * strategy when there is no buffer.
     */
    public static l0_2 b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        int bufferCapacity = replay + extraBufferCapacity;
        return new l0_2(replay, bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity, onBufferOverflow);
    }
}
