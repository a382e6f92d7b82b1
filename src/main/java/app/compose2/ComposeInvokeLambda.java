/*
 * Wraps a deferred call to one of two composables behind the two-argument invoke: the offline
 * sessions dialog or the PIN pad backspace button. switchIndex, fixed by the constructor, decides
 * which one. host holds the matching first argument, a PendingOfflineCodesProgress or a Modifier,
 * so the cast in each branch relies on that pairing. Both branches pass the stored flags with bit
 * 0 set through z_2.q and return u_2.a.
 */
package app.compose2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.core.OfflineSessionsDialogKt;
import validation.PendingOfflineCodesProgress;

import gq.a_2;
import gq.p_2;

import androidx.compose.ui.Modifier;

import login.PinPadKt;

import sp.u_2;

public final class ComposeInvokeLambda implements p_2 {
    public final int switchIndex;
    public final a_2 block;
    public final boolean enabled;
    /**
     * Its type depends on switchIndex; changing a constructor without its branch breaks the cast
     * in invoke.
     */
    public final Object host;
    public final int flags;

    public ComposeInvokeLambda(PendingOfflineCodesProgress scope, boolean enabled, a_2 block, int flags) {
        this.switchIndex = 0;
        this.host = scope;
        this.enabled = enabled;
        this.block = block;
        this.flags = flags;
    }

    public ComposeInvokeLambda(int flags, a_2 block, Modifier enabledFlag, boolean visibilitySource) {
        this.switchIndex = 1;
        this.block = block;
        this.enabled = visibilitySource;
        this.host = enabledFlag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.switchIndex) {
            case 0: {
                // Here host is a PendingOfflineCodesProgress. The changed value below is unboxed
                // only so that a null fails with NullPointerException; its number is unused.
                PendingOfflineCodesProgress scope = (PendingOfflineCodesProgress) this.host;
                o_2 eventHandler = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                a_2 notifyAll = this.block;
                // Example: stored flags 6 becomes 7 before it is passed to z_2.q.
                int changedFlags = z_2.q(this.flags | 1);
                OfflineSessionsDialogKt.SendOfflineSessionsDialog(scope, this.enabled, notifyAll, eventHandler, changedFlags);
                break;
            }
            default: {
                Modifier modifier = (Modifier) this.host;
                o_2 eventHandler = (o_2) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                a_2 notifyAll = this.block;
                PinPadKt.PinBackspaceButton(z_2.q(this.flags | 1), eventHandler, notifyAll, modifier, this.enabled);
            }
        }

        return u_2.a;
    }
}
