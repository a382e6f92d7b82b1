/*
 * Searches a layout node's modifier chain for semantics modifier nodes using internal Compose
 * members, which the file-level Suppress lets this code reach. Both functions walk the chain from
 * head to tail and descend into delegating nodes with a small explicit stack. One builds a
 * SemanticsNode from the first semantics node it meets. The other returns the first node that
 * merges descendant semantics, or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

// Builds a semantics node from the first semantics modifier node in this layout node's chain.
// The kind bit 8 marks semantics nodes.
fun LayoutNode.findNearestCoordinator(delegatingToParent: Boolean): SemanticsNode {
    val head = nodes.head
    var node: Modifier.Node? = head
    var found: Modifier.Node? = null
    // The head's aggregate kind set covers the whole chain, so a clear bit means no node carries
    // semantics and the walk is skipped.
    if ((head.aggregateChildKindSet and 8) != 0) {
        search@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@search
                    }
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        // Walk the delegates; a single match is visited directly, more are stacked.
                        var delegate: Modifier.Node? = current.delegate
                        // The count tracks matching delegates. For example, with delegates A, B
                        // and C all carrying the bit, A becomes current. When B arrives, A and B
                        // are pushed and current is cleared, and then C is pushed. Pop therefore
                        // visits C first.
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate, that delegate is already current, so
                        // the loop examines it without touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Current becomes whatever pop returns, and the inner loop ends once that is
                    // null, meaning nothing is left to visit under this chain node.
                    current = stack.pop()
                }
            }
            // A clear aggregate bit here means no later node in the chain has semantics, so the
            // walk stops before the tail.
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    // Found stays null when no semantics modifier node exists, and the !! then throws a
    // NullPointerException. This function must therefore only be called on nodes that carry
    // semantics.
    val semanticsNode = (found!! as SemanticsModifierNode).node
    val config = collapsedSemantics
    // A missing collapsed configuration is replaced by an empty one, so the built node always gets
    // a non-null config.
    val unmergedConfig = config ?: SemanticsConfiguration()
    return SemanticsNode(semanticsNode, delegatingToParent, this, unmergedConfig)
}

// Finds the first semantics modifier node in this layout node's chain that merges its descendants' semantics.
fun LayoutNode.findNearestFocusTarget(): SemanticsModifierNode? {
    val head = nodes.head
    var node: Modifier.Node? = head
    var found: Modifier.Node? = null
    if ((head.aggregateChildKindSet and 8) != 0) {
        search@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // Semantics nodes that do not merge descendants are passed over, and the
                        // walk falls through to stacked delegates or later chain nodes.
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@search
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        // Walk the delegates; a single match is visited directly, more are stacked.
                        var delegate: Modifier.Node? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    // This returns null when no semantics node in the chain merges descendants, including when the
    // head's aggregate bit is clear.
    return found as SemanticsModifierNode?
}
