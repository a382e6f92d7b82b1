/*
 * A ContextProvider that holds no state. getContext builds a new z8.a_2 from fixed constants on
 * every call, and getAttributes returns the shared n0_2.c map whatever the reason. putAttributes
 * discards its input, so attributes passed in never appear in later reads.
 */
package app.stub;

import java.util.LinkedHashMap;
import java.util.Map;

import tp.n0_2;

public final class EmptyContextProvider implements ContextProvider {
    @Override 
    public final z8.a_2 getContext() {
        return new z8.a_2(
            x8.c_2.US1,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            new z8.h(0L, 0L, 0L, 0L),
            new z8.g_2(true),
            new z8.d_2(z8.f_2.NETWORK_OTHER, null, null, null, null, null, null),
            new z8.b_2("", "", "", z8.c_2.OTHER, "", "", "", "", ""),
            new z8.i_2(null, null, null, n0_2.c),
            wa.a_2.NOT_GRANTED,
            null,
            n0_2.c);
    }

    @Override 
    public final Map getAttributes(String reason) {
        return n0_2.c;
    }

    @Override 
    public final void putAttributes(String reason, LinkedHashMap extraAttributes) {
    }
}
