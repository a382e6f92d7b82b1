/*
 * Resolves one attribute against the platform Animation_Activity style through the context's theme
 * and returns its resource id, or -1 when it has none. The TypedArray is recycled before
 * returning.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeAttrUtils {
    public static int getThemeResourceId(Context context, int attr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                new int[]{attr});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
}
