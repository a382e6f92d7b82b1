/*
 * Resolves color state lists and drawables from styled attributes. It prefers a resource loaded by
 * id through a helper, and falls back to the array's own getter when the attribute is absent, has
 * id 0, or the helper returns null. isLargeFontScale checks the current font scale.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import app.core.ContextCompatHelper;
import optimizely.datafile.TypedArrayWrapper;

public abstract class ColorStateListUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // getResourceId returns the default 0 when the value is not a resource reference, so
            // the helper is skipped.
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompatHelper.loadColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList getColorStateListFromHolder(Context context, TypedArrayWrapper holder, int index) {
        // The holder's array field is cast to TypedArray for the checks, but the fallback goes
        // through the holder's own getter.
        TypedArray typedArray = (TypedArray) holder.array;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompatHelper.loadColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return holder.getColorStateList(index);
    }

    public static Drawable getDrawableFromArray(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = DrawableLoader.loadDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // True from 1.3 up: a scale of 1.3 returns true, while 1.25 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
