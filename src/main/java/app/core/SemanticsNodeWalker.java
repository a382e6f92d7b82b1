/*
 * Depth-first search over a semantics tree that reports to a callback each descendant with
 * non-empty rounded bounds, a scroll action and a positive scroll maximum. A stack handles plain
 * nodes, while recursion handles the subtree under each reported node, so depth counts only
 * reported ancestors. For example, below a root at depth 0, a scrollable child is reported at 1,
 * and a scrollable node nested anywhere inside it at 2.
 */
package app.core;

import app.collection.ArrayVector;
import app.coordinates.CoordinatorBounds;
import app.functions.TwoArgFunction;
import app.geometry.FloatRect;
import app.layout.Coordinator;
import app.platform.SemanticsUtils;
import app.scrollcapture.CandidateCallback;
import app.scrollcapture.ScrollCandidate;
import app.semantics.ScrollAxisRange;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsNode;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyKey;
import app.unit.IntBounds;
import app.util.MiscUtils;

import java.util.List;

public abstract class SemanticsNodeWalker {
   // Walks the descendants of a node and reports every visible scrollable one with its depth.
   public static final void walkSemanticsNodes(SemanticsNode node, int depth, CandidateCallback onCandidate) {
      ArrayVector stack = new ArrayVector(new SemanticsNode[16], 0);
      List children = node.getChildren(false, false);

      while (true) {
         // Children are appended and popped from the end, so the last child is examined first.
         stack.addAll(stack.size, children);
         while (true) {
            int size = stack.size;
            if (size == 0) {
               return;
            }
            size--;
            SemanticsNode current = (SemanticsNode)stack.removeAt(size);
            boolean skip = SemanticsUtils.shouldSkip(current);
            SemanticsConfiguration config = current.config;
            // Nodes that shouldSkip reports, or that carry the Excluded property, are dropped
            // together with their whole subtree.
            if (!skip) {
               SemanticsPropertyKey excluded = SemanticsProperties.Excluded;
               if (config.props.containsKey(excluded)) {
                  continue;
               }

               Coordinator coordinator = current.findCoordinator();
               if (coordinator == null) {
                  throw MiscUtils.failWith("Expected semantics node to have a coordinator.");
               }

               FloatRect rect = CoordinatorBounds.boundsOf(coordinator);
               IntBounds bounds = new IntBounds(
                  Math.round(rect.left),
                  Math.round(rect.top),
                  Math.round(rect.right),
                  Math.round(rect.bottom)
               );
               // A zero or negative rounded width or height also prunes the subtree. For example,
               // left 10.4 and right 10.2 both round to 10.
               if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                  TwoArgFunction scrollAction = (TwoArgFunction)ConfigLookup.getOrNull(config, SemanticsActions.ScrollAction);
                  ScrollAxisRange range = (ScrollAxisRange)ConfigLookup.getOrNull(config, SemanticsProperties.ScrollRange);
                  if (scrollAction != null
                     && range != null
                     && ((Number)range.maxValue.invoke()).floatValue() > 0.0F) {
                     // The candidate's own subtree is walked recursively one level deeper and is
                     // not pushed on this stack.
                     int childDepth = depth + 1;
                     onCandidate.invoke(new ScrollCandidate(
                           current,
                           childDepth,
                           bounds,
                           coordinator
                        ));
                     walkSemanticsNodes(current, childDepth, onCandidate);
                     continue;
                  }
                  // A visible node that is not scrollable passes its children to the outer loop at
                  // the same depth.
                  children = current.getChildren(false, false);
                  break;
               }
            }
         }
      }
   }
}
