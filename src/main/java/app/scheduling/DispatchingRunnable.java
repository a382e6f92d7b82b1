/*
 * Runnable whose action is chosen by the kind fixed at construction. Kind 0 only reads
 * AlarmManagerSchedulerBroadcastReceiver.a, kind 1 does nothing, and any other value writes one
 * debug log line.
 */
package app.scheduling;

import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DispatchingRunnable implements Runnable {

    public final int kind;

    public DispatchingRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                break;
            default:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                break;
        }
    }
}
