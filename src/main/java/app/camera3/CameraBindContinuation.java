/*
 * Saved state for a suspended call to CameraPreviewController.bindCamera. The fields hold the
 * locals that bindCamera keeps while it is suspended. invokeSuspend stores the resumed value and
 * re-enters bindCamera with this frame, so the call can continue from the point that label
 * records.
 */
package app.camera3;

import androidx.activity.ComponentActivity;
import androidx.camera.core.b2_2;
import androidx.camera.core.u0_2;
import androidx.camera.view.l_2;
import app.channels.Channel;
import app.coroutines.jvm.ContinuationFrame;

public final class CameraBindContinuation extends ContinuationFrame {
    public ComponentActivity activity;
    public u0_2 imageAnalysis;
    public b2_2 imageCapture;
    public Object result;
    public l_2 previewView;
    public final CameraPreviewController state;
    public Channel flow;
    public int label;
    public CameraPreviewController owner;

    public CameraBindContinuation(CameraPreviewController state, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // bindCamera receives this frame back and reads result and the saved fields from it.
        return CameraPreviewController.bindCamera(this.state, null, this);
    }
}
