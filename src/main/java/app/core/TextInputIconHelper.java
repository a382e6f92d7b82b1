/*
 * Helpers for the icon buttons of a text input layout. They tint the icon drawable, map an integer
 * flag to an ImageView scale type, and set focus, click and accessibility flags from the listeners
 * present. Stateful tints are resolved once against the combined drawable state of the layout and
 * the icon, so the icon takes one color chosen for both.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.graphics.DrawableCompat;
import app.viewcompat.ViewHelper;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class TextInputIconHelper {

    public static void applyIconTint(
        TextInputLayout textInputLayout,
        CheckableImageButton iconView,
        ColorStateList iconTintList,
        PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            icon = icon.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                // Merge the layout's drawable state with the icon's own state
                int[] layoutState = textInputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int index = layoutState.length;
                // With 3 layout states and 2 icon states, the array has 5 slots and the icon
                // states fill slots 3 and 4. The default color applies when none of them matches.
                int[] stateSet = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, stateSet, index, iconState.length);
                int iconColor = iconTintList.getColorForState(
                                stateSet, iconTintList.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(iconColor));
            } else {
                DrawableCompat.setTintList(icon, iconTintList);
            }
            // A null mode leaves the drawable's current tint mode in place.
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(icon, iconTintMode);
            }
        }
        // The image is reset only when the drawable object changed. A null drawable is never set,
        // since both sides are then null.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /** Returns the {@link ImageView.ScaleType} for the given scale type flag. */
    public static ImageView.ScaleType toScaleType(int flag) {
        switch (flag) {
          case 0:
            return ImageView.ScaleType.FIT_XY;
          case 1:
            return ImageView.ScaleType.FIT_START;
          case 2:
            return ImageView.ScaleType.FIT_CENTER;
          case 3:
            return ImageView.ScaleType.FIT_END;
          case 4:
          // Flag 4 and every unknown value fall back to CENTER.
          default:
            return ImageView.ScaleType.CENTER;
          case 5:
            return ImageView.ScaleType.CENTER_CROP;
          case 6:
            return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static void applyStatefulTint(
            TextInputLayout textInputLayout,
            CheckableImageButton iconView,
            ColorStateList iconTintList) {
        Drawable icon = iconView.getDrawable();
        // Unlike applyIconTint, this does nothing for a null or non-stateful tint list, and it
        // always sets the mutated drawable back on the view.
        if (iconView.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            // Merge the layout's drawable state with the icon's own state
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int index = layoutState.length;
            int[] stateSet = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, stateSet, index, iconState.length);
            int iconColor = iconTintList.getColorForState(stateSet, iconTintList.getDefaultColor());
            Drawable newIcon = icon.mutate();
            DrawableCompat.setTintList(newIcon, ColorStateList.valueOf(iconColor));
            iconView.setImageDrawable(newIcon);
        }
    }

    public static void applyIconAccessibility(
        CheckableImageButton iconView, View.OnLongClickListener clickListener) {
        WeakHashMap viewMap = ViewHelper.viewMap;
        boolean hasClickListener = iconView.hasOnClickListeners();
        boolean hasLongClickListener = clickListener != null;
        // The long-click listener is only checked for null here and is never attached. Either kind
        // of listener makes the view focusable and important for accessibility, but only a click
        // listener makes it clickable and pressable.
        boolean focusable = hasClickListener || hasLongClickListener;
        iconView.setFocusable(focusable);
        iconView.setClickable(hasClickListener);
        iconView.setPressable(hasClickListener);
        iconView.setLongClickable(hasLongClickListener);
        iconView.setImportantForAccessibility(
            focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
