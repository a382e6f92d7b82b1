/*
 * Declares a single method that hands a Drawable to its implementer.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    public void onDrawableReady(Drawable drawable);
}
