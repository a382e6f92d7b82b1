/*
 * Contract for looking up a Counter by name, which also exposes a shared PoolSizeHolder built with
 * 8.
 */
package app.metrics;

import holders.PoolSizeHolder;

public interface CounterSource {
    PoolSizeHolder POOL_SIZE_HOLDER = new PoolSizeHolder(8);

    Counter get(String name);
}
