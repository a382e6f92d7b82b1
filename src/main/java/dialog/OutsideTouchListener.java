/*
 * Touch listener that lets touches inside the dialog's content area pass through. Touches outside
 * it are copied and handed to the dialog, with the content bounds taken from the content view's
 * frame shifted by the inset left and top.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int top;
    public final int left;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // The bounds are in the touched view's coordinates. For example, insets (16, 24) with
        // content at (0, 0) sized 300x200 give the rectangle 16,24 to 316,224.
        int x = left + content.getLeft();
        int eventX = x + content.getWidth();
        int y = top + content.getTop();

        int eventY = y + content.getHeight();

        RectF bounds = new RectF(x, y, eventX, eventY);

        if (bounds.contains(event.getX(), event.getY())) {
            // Returning false leaves touches inside the content to normal view handling.
            return false;
        }
        // A copy is changed and sent, so the original event keeps its action and location.
        MotionEvent modified = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only an up event is relabeled ACTION_OUTSIDE; on API 28 and above other actions keep
            // their own.
            modified.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28, deliver a down event placed just beyond the touch slop.
            modified.setAction(MotionEvent.ACTION_DOWN);
            int offset = touchSlop;
            // Each coordinate is one pixel beyond the slop, so a bounds check that tolerates the
            // slop still sees the point as outside.
            modified.setLocation(-offset - 1, -offset - 1);
        }
        view.performClick();
        // The dialog's answer for the copy becomes this listener's return value.
        return this.dialog.onTouchEvent(modified);

    }
}
