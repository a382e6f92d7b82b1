/*
 * On dismiss, clears the owning LifecycleHelper's pending result, sends message 3 to its API
 * manager's handler, and closes the dialog.
 */
package internal.api;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;

import futures.ConditionalTask;

public final class DialogDismissCallback extends GetCodesUseCase {
    public final ConditionalTask owner;
    public final AlertDialog dialog;

    public DialogDismissCallback(ConditionalTask task, AlertDialog alertDialog) {
        this.owner = task;
        this.dialog = alertDialog;
    }

    @Override
    public final void onDismiss() {
        LifecycleHelper fragment = (LifecycleHelper) this.owner.target;
        fragment.pendingResult.set(null);
        Handler handler = fragment.apiManager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        Dialog dialog = this.dialog;
        // The isShowing check skips a dialog that is no longer on screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
