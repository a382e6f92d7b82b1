/*
 * Base for gesture listeners whose onFling and onScroll return false, reporting those events as
 * not consumed, so subclasses supply only the remaining OnGestureListener callbacks.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureListenerAdapter implements GestureDetector.OnGestureListener {

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
}
