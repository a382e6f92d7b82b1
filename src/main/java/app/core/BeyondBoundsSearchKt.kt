/*
 * Searches past the visible items in a focus direction. It first walks up from this node, through
 * ancestor layout nodes and the delegates of their modifier nodes, to the nearest FocusTargetNode,
 * and stops with null when that node reads the same g3.m_2.a value as this one. Otherwise it maps
 * the direction and picks a start index next to the laid-out items. It then grows a one-item
 * interval one step at a time, keeping it in K0.a and calling l() after each step, until block
 * returns non-null or a step budget runs out.
 */
package app.core

import androidx.compose.ui.focus.FocusTargetNode
import app.ui.ae_2
import app.ui.eg_2

/**
 * Runs [block] while laying out items beyond the visible bounds in [direction], until [block]
 * returns a non-null result. Returns null when there is no beyond-bounds layout, or when the
 * nearest focus-target ancestor shares this node's beyond-bounds layout.
 */
internal fun FocusTargetNode.searchBeyondBounds(
    direction: Int,
    block: (Any) -> Any?
): Any? {
    if (!c.I0) {
        f3.a_2.b("visitAncestors called on an unattached node")
    }
    // Walk up the ancestors looking for the nearest focus target (kind mask 0x400).
    var node: k2.p_2? = c.z0
    var layoutNode: i3.g0_2? = i3.q_2.s(this)
    var nearestFocusTarget: k2.p_2? = null
    // The outer loop moves between layout nodes through w() and restarts node at each one's a1.d;
    // the search label lets a hit in the innermost loop end all three loops at once.
    search@ while (layoutNode != null) {
        // Layout nodes whose a1.e.Z lacks the 0x400 bit are skipped without scanning their nodes.
        if ((layoutNode.a1.e.Z and 0x400) != 0) {
            while (node != null) {
                if ((node.Y and 0x400) != 0) {
                    var current: k2.p_2? = node
                    var stack: b2.c_2<k2.p_2>? = null
                    // Depth-first scan of one node and its delegates: a FocusTargetNode ends the
                    // search, and an i3.n_2 carrying the bit has its K0 chain, linked by A0,
                    // checked for delegates that carry it too.
                    while (current != null) {
                        if (current is FocusTargetNode) {
                            nearestFocusTarget = current
                            break@search
                        }
                        if ((current.Y and 0x400) != 0 && current is i3.n_2) {
                            var delegate: k2.p_2? = current.K0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.Y and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = b2.c_2(arrayOfNulls<k2.p_2>(16), 0)
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.A0
                            }
                            // With exactly one match the loop continues on that delegate without
                            // the stack; otherwise the next node comes from i3.q_2.e on the stack,
                            // which may be null.
                            if (count == 1) {
                                continue
                            }
                        }
                        current = i3.q_2.e(stack)
                    }
                }
                node = node.z0
            }
        }
        layoutNode = layoutNode.w()
        node = layoutNode?.a1?.d
    }

    val nearest = nearestFocusTarget as FocusTargetNode?
    if (nearest != null) {
        val key = g3.m_2.a
        // The comparison uses ==, so two null values also count as equal and return null here.
        if (nearest.e(key) == this.e(key)) {
            return null
        }
    }

    val beyondBoundsLayout = this.e(g3.m_2.a) as g3.k_2?
    if (beyondBoundsLayout != null) {
        // Map the focus direction to the direction of the beyond-bounds layout.
        val layoutDirection = when (direction) {
            p2.e_2.g -> g3.j_2.f
            p2.e_2.h -> g3.j_2.g
            p2.e_2.e -> g3.j_2.d
            p2.e_2.f -> g3.j_2.e
            p2.e_2.c -> g3.j_2.c
            p2.e_2.d -> g3.j_2.b
            else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
        }
        val modifierNode = beyondBoundsLayout as l1.m_2
        // Needs a positive g().n, a non-empty g().k and a true I0; otherwise block runs once with
        // l1.m_2.N0 and no interval is registered.
        if ((modifierNode.J0 as k1.f_2).a.g().n > 0 &&
            !(modifierNode.J0 as k1.f_2).a.g().k.isEmpty() &&
            modifierNode.I0
        ) {
            // With n 50, a last a of 12 and b 2 this gives min(49, 14) = 14; on the other branch a
            // value of 1 with b 2 gives max(0, -1) = 0.
            val startIndex = if (modifierNode.H0(layoutDirection)) {
                val state = modifierNode.J0 as k1.f_2
                Math.min(state.a.g().n - 1, (state.a.g().k.last() as k1.v_2).a + state.b)
            } else {
                val state = modifierNode.J0 as k1.f_2
                Math.max(0, state.a.d.a.g() - state.b)
            }
            // The Ref holder is handed to the object built for block, so that object sees each
            // interval the loop swaps in.
            val currentInterval = kotlin.jvm.internal.Ref.ObjectRef<l1.k_2.a_2>()
            val intervals = modifierNode.K0
            val initialInterval = l1.k_2.a_2(startIndex, startIndex)
            intervals.a.b(initialInterval)
            currentInterval.element = initialInterval

            val layoutState = (modifierNode.J0 as k1.f_2).a
            // ae_2.a divided by eg_2.a, falling back to 1 when the divisor is 0 or the quotient is
            // below 1: 1000 / 120 gives 8, so at most 16 steps, cut to 10 if g().n is 10.
            var itemsPerViewport = 1
            if (layoutState.g().k.isEmpty()) {
                itemsPerViewport = 0
            } else {
                val viewportSize = ae_2.a(layoutState.g())
                val averageItemSize = eg_2.a(layoutState.g())
                if (averageItemSize != 0) {
                    val count = viewportSize / averageItemSize
                    if (count >= 1) {
                        itemsPerViewport = count
                    }
                }
            }
            // At most two viewports' worth of extra layouts, capped by the item count.
            var maxExtraLayouts = itemsPerViewport * 2
            val itemCount = (modifierNode.J0 as k1.f_2).a.g().n
            if (maxExtraLayouts > itemCount) {
                maxExtraLayouts = itemCount
            }

            var result: Any? = null
            var extraLayouts = 0
            // If G0 rejects the first interval, block is never called and null is returned after
            // cleanup.
            while (result == null &&
                modifierNode.G0(currentInterval.element, layoutDirection) &&
                extraLayouts < maxExtraLayouts
            ) {
                val previousInterval = currentInterval.element
                var start = previousInterval.a
                var end = previousInterval.b
                // When H0 is true the end grows, otherwise the start falls: [14,14] becomes
                // [14,15], then [14,16].
                if (modifierNode.H0(layoutDirection)) {
                    end++
                } else {
                    start--
                }
                val nextInterval = l1.k_2.a_2(start, end)
                // The next interval is added before the previous one is removed, so K0.a never
                // loses this search's interval between steps.
                modifierNode.K0.a.b(nextInterval)
                modifierNode.K0.a.l(currentInterval.element)
                currentInterval.element = nextInterval
                extraLayouts++
                i3.q_2.s(modifierNode).l()
                result = block(l1.n_2(modifierNode, currentInterval, layoutDirection))
            }
            // The last interval is removed and l() is called once more whether or not a result was
            // found.
            modifierNode.K0.a.l(currentInterval.element)
            i3.q_2.s(modifierNode).l()
            return result
        }
        return block(l1.m_2.N0)
    }
    return null
}
