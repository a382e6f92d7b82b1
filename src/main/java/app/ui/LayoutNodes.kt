package app.ui

import i3.g0_2
import i3.s0_2

/**
 * Climbs the node tree while the parent still reports a `C0` node and returns the
 * non-null `M0()` result of the topmost node reached.
 */
fun findRootNode(node: s0_2): s0_2
{
    var root: g0_2 = node.H0.H0

    while (root.w()?.C0 != null) {
        root = root.w()?.C0!!
    }

    // Throws NullPointerException when the topmost node's M0() result is null.
    return root.a1.c.M0()!!
}
