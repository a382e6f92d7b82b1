package androidx.compose.runtime

import androidx.camera.core.impl.utils.p_2

class r1_2 {
    val a = b2.b_2.b()
    val b = b2.b_2.b()

    /**
     * Removes the values stored for [key] in [b] and drops each of them from [a].
     */
    fun a(key: m1_2) {
        val removed = b.d(key)
        if (removed != null) {
            val map = this.a
            // Each key in b stores either a single k1_2 or a list of them. Both forms are removed
            // from a.
            if (removed is b1.o0_2<*>) {
                val list = removed as b1.a1_2<*>
                val content = list.a
                val size = list.b
                // Only the first list.b slots of the backing array are treated as entries.
                for (i in 0 until size) {
                    b2.b_2.d(map, content[i] as k1_2, p_2(key, 4))
                }
            } else {
                b2.b_2.d(map, removed as k1_2, p_2(key, 4))
            }
        }
    }
}
