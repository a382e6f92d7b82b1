/*
 * Reads the wrapped state's value afresh on each call to a, ignoring the scope argument; two
 * holders compare equal exactly when their states compare equal.
 */
package androidx.compose.runtime

/**
 * Holds a [q1_2] and returns its current value when read.
 */
public class DynamicValueHolder(public val state: q1_2<*>) : z3_2 {
    override fun a(scope: f2_2): Any? {
        return state.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicValueHolder) return false

        if (state != other.state) return false

        return true
    }

    /**
     * Hashes the state alone, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "DynamicValueHolder(state=$state)"
    }
}
