/*
 * Adapts a progress scope, an enabled flag and a block into a two-argument callback that renders
 * the offline sessions content through OfflineSessionsDialogKt.SendOfflineSessionsContent. The
 * constructor chosen fixes switchIndex, which picks the branch in invoke. Index 0 first tests the
 * incoming changed bits against the composer, and index 1 calls straight through. Both branches
 * return u_2.a.
 */
package app.compose2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z_2;

import app.core.OfflineSessionsDialogKt;
import validation.PendingOfflineCodesProgress;

import gq.a_2;
import gq.p_2;

import sp.u_2;

public final class ComposeContentLambda implements p_2 {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the four-argument one; only the
     * switch in invoke reads it.
     */
    public final int switchIndex;
    public final PendingOfflineCodesProgress scope;
    public final boolean enabled;
    public final a_2 block;

    public ComposeContentLambda(PendingOfflineCodesProgress scope, boolean enabled, a_2 block) {
        this.switchIndex = 0;
        this.scope = scope;
        this.enabled = enabled;
        this.block = block;
    }

    /**
     * The trailing int only selects this variant; its value is not stored.
     */
    public ComposeContentLambda(PendingOfflineCodesProgress scope, boolean enabled, a_2 block, int pad) {
        this.switchIndex = 1;
        this.scope = scope;
        this.enabled = enabled;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int modifierMask = this.switchIndex;
        u_2 success = u_2.a;
        a_2 launch = this.block;
        boolean isPending = this.enabled;
        PendingOfflineCodesProgress offsetExpr = this.scope;
        o_2 notifyEnabler = (o_2) composerArg;
        Integer occupiedFraction = (Integer) changedArg;
        switch(modifierMask) {
            case 0:
                int isDialpadEnabled = occupiedFraction;
                // Example: changed 2 gives (2 & 3) == 2, so false with message 0; changed 3 gives
                // true with message 1.
                boolean parentRef = (isDialpadEnabled & 3) != 2;
                int message = isDialpadEnabled & 1;
                q_2 composerImpl = (q_2) notifyEnabler;
                if (composerImpl.P(message, parentRef)) {
                    u1_2 DefaultRipple = t_2.a;
                    OfflineSessionsDialogKt.SendOfflineSessionsContent(offsetExpr, isPending, launch, composerImpl, 0);
                } else {
                    // Taken when P returns false, so the content call is skipped for this
                    // invocation.
                    composerImpl.S();
                }

                return success;
            default:
                // Throws NullPointerException on a null changed value before any rendering starts.
                occupiedFraction.getClass();
                OfflineSessionsDialogKt.SendOfflineSessionsContent(offsetExpr, isPending, launch, notifyEnabler, z_2.q(1));
                return success;
        }
    }
}
