/*
 * Follows a focus target node through its coordinator and layout node to the owner and calls
 * getFocusOwner, stopping without error at any null link.
 */
package app.core;

import androidx.compose.ui.focus.FocusTargetNode;

import i3.g0_2;
import i3.g1_2;
import i3.w1_2;

public abstract class FocusNodeUtils {
   public static final void ensureFocusOwner(FocusTargetNode node) {
      g1_2 coordinator = node.c.C0;
      if (coordinator != null) {
         g0_2 layoutNode = coordinator.H0;
         if (layoutNode != null) {
            w1_2 owner = layoutNode.I0;
            if (owner != null) {
               owner.getFocusOwner();
            }
         }
      }
   }
}
