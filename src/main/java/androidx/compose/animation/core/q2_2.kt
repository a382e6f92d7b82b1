/*
 * Value-equal spec of two Ints, defaulting to 300 and 0, and an f0_2. hashCode mixes all three,
 * and a ignores its converter and returns a new g3_2 built from them.
 */
package androidx.compose.animation.core

class q2_2(
    @JvmField val a: Int = 300,
    @JvmField val b: Int = 0,
    @JvmField val c: f0_2 = h0_2.a
) : e0_2 {

    override fun equals(other: Any?): Boolean {
        if (other is q2_2) {
            if (other.a == a && other.b == b && other.c == c) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (c.hashCode() + a * 31) * 31 + b
    }

    override fun a(converter: r2_2): x2_2 {
        return g3_2(a, b, c)
    }
}
