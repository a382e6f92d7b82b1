/*
 * Shows an avatar in Compose. AvatarImage asks rememberAvatarData for a bitmap and passes it to
 * xb_2.b; while that result is null, it passes R.drawable.ic_avatar, loaded through o3.b_2.a, to
 * xb_2.a instead. rememberAvatarData keeps a LoadAvatarLambda, a state object and an effect object
 * in three successive slots read with K, and rebuilds the loader only when avatarUrl is seen as
 * changed. The other static helpers resolve theme attribute colors, judge lightness by sRGB
 * luminance, and scale an overlay's alpha before combining it with a background.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.jalverex.feverpartners.R;

import avatar.LoadAvatarLambda;
import app.ui.xb_2;

public abstract class AvatarKt {
    public static final void AvatarImage(String avatarUrl, String name, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
        composerImpl.a0(-255392242);
        // Each parameter gets its own three-bit group in dirty: 4 or 2 for avatarUrl, 32 or 16 for
        // name, and 256 or 128 for modifier. The higher bit is used when f reports a difference,
        // and the groups are ORed onto the caller's changed bits.
        int dirty = changed | (composerImpl.f(avatarUrl) ? 4 : 2) | (composerImpl.f(name) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128);
        // Mask 147 keeps bit 0 and the low bit of each group, so the second argument is false only
        // when bit 0 is clear and 2, 16 and 128 are all set. With changed 0 and f false for all
        // three, dirty is 146 and the S branch runs; a changed avatarUrl gives 148, and 148 & 147
        // = 144, so the body runs.
        if (composerImpl.P(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.runtime.u1_2 marker = androidx.compose.runtime.t_2.a;
            // dirty & 14 keeps only avatarUrl's group (bits 2, 4 and 8) for rememberAvatarData.
            androidx.compose.ui.graphics.ImageBitmap avatarBitmap = rememberAvatarData(avatarUrl, composerImpl, dirty & 14);
            // A null result selects the placeholder branch; the state inside rememberAvatarData
            // starts from z_2.k(null).
            if (avatarBitmap != null) {
                composerImpl.Y(-2002973811);
                g3.p_2 defaultValue = g3.p_2.a;
                // 896 keeps modifier's group and 112 keeps name's group, so xb_2.b receives the
                // change bits for those two arguments plus the constant 24576.
                xb_2.b(avatarBitmap, name, modifier, composerImpl, (dirty & 896) | (dirty & 112) | 24576);
                composerImpl.q(false);
            } else {
                // Placeholder drawable while no bitmap is available.
                composerImpl.Y(-2002771102);
                // 1008 is 112 | 896, so the name and modifier groups are forwarded here as well.
                xb_2.a(o3.b_2.a(R.drawable.ic_avatar, 0, composerImpl), name, modifier, null, null, 0.0f, null, composerImpl, dirty & 1008, 120);
                composerImpl.q(false);
            }
        } else {
            composerImpl.S();
        }
        androidx.compose.runtime.m2_2 scope = composerImpl.s();
        if (scope != null) {
            // The stored lambda captures the caller's original changed value, not dirty, along
            // with the same three arguments.
            scope.d = new activitytasks.ComposeLambda(avatarUrl, name, modifier, changed, 6);
        }
    }

    /** AvatarImage under the name the lowered customer row (app.orderdetails.ValidationListItemContent) calls it. */
    public static final void Avatar(String avatarUrl, String name, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AvatarImage(avatarUrl, name, modifier, composer, changed);
    }

    // Loads the avatar bitmap in an effect keyed by avatarUrl and returns the current result.
    public static final androidx.compose.ui.graphics.ImageBitmap rememberAvatarData(String avatarUrl, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.u1_2 marker = androidx.compose.runtime.t_2.a;
        int keyBits = changed & 14;
        boolean urlChanged = false;
        // (keyBits ^ 6) > 4 holds for keyBits 0 and for any value with bit 8 set, for example 0 ^
        // 6 = 6. For 2, 4 and 6 it gives 4, 2 and 0, so f is not called.
        if ((keyBits ^ 6) > 4) {
            androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
            if (composerImpl.f(avatarUrl)) {
                urlChanged = true;
            }
        }
        // A group of 4 means the caller already saw a new avatarUrl. From AvatarImage the group is
        // always 4 or 2 after its own f check, so 4 forces a new loader here and 2 keeps the
        // stored one without a second f call.
        if ((changed & 6) == 4) {
            urlChanged = true;
        }
        androidx.compose.runtime.q_2 impl = (androidx.compose.runtime.q_2) composer;
        Object loader = impl.K();
        androidx.compose.runtime.h1_2 empty = androidx.compose.runtime.n_2.a;
        // A new LoadAvatarLambda is built and handed to j0 when the URL counts as changed or when
        // K returns the empty value; otherwise the stored loader is reused.
        if (urlChanged || loader == empty) {
            loader = new LoadAvatarLambda(avatarUrl, null);
            impl.j0(loader);
        }
        gq.p_2 loadTask = (gq.p_2) loader;
        Object state = impl.K();
        // The state slot has no key, so it is created only when empty. After a URL change it still
        // returns whatever it held for the earlier URL until its value is replaced.
        if (state == empty) {
            state = androidx.compose.runtime.z_2.k(null);
            impl.j0(state);
        }
        androidx.compose.runtime.MutableState bitmapState = (androidx.compose.runtime.MutableState) state;
        // h(loadTask) decides whether the o3_2 object over loadTask and bitmapState must be
        // rebuilt because the loader changed.
        boolean taskChanged = impl.h(loadTask);
        Object effect = impl.K();
        if (taskChanged || effect == empty) {
            effect = new androidx.compose.runtime.o3_2(loadTask, bitmapState, null, 1);
            impl.j0(effect);
        }
        androidx.compose.runtime.s0_2.c(impl, (kotlin.jvm.functions.Function2) effect, avatarUrl);
        return (androidx.compose.ui.graphics.ImageBitmap) bitmapState.getValue();
    }

    /**
     * A null TypedValue from jl.c_2.a gives defaultColor. A non-zero resourceId is passed with the
     * context to u4.b_2.a, whose result is returned; otherwise value.data itself is the color.
     */
    public static int resolveAttrColor(Context context, int attr, int defaultColor) {
        TypedValue value = jl.c_2.a(context, attr);
        if (value != null) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                return u4.b_2.a(context, resourceId);
            }
            return value.data;
        }
        return defaultColor;
    }

    public static int resolveViewAttrColor(View view, int attr) {
        // Same resourceId-or-data choice as resolveAttrColor, but the lookup goes through jl.c_2.c
        // with the view's context and canonical class name, and there is no default color.
        TypedValue value = jl.c_2.c(attr, view.getContext(), view.getClass().getCanonicalName());
        Context context = view.getContext();
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return u4.b_2.a(context, resourceId);
        }
        return value.data;
    }

    // A color counts as light when its relative luminance (Y of CIE XYZ) is above 0.5.
    public static boolean isLightColor(int color) {
        // Color 0 returns false without any math.
        if (color != 0) {
            // The field is declared as a ThreadLocal, so each thread reuses its own three-slot
            // scratch array, created on first use.
            ThreadLocal cache = w4.c_2.a;
            double[] xyz = (double[]) cache.get();
            if (xyz == null) {
                xyz = new double[3];
                cache.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel goes from 0..255 to linear light with the sRGB transfer curve: under
            // 0.04045 it is divided by 12.92, otherwise ((c + 0.055) / 1.055)^2.4 is used. Mid
            // gray 128 gives 0.502, then about 0.216.
            double redSrgb = red / 255.0;
            double redLinear;
            if (redSrgb < 0.04045) {
                redLinear = redSrgb / 12.92;
            } else {
                redLinear = Math.pow((redSrgb + 0.055) / 1.055, 2.4);
            }
            double greenSrgb = green / 255.0;
            double greenLinear;
            if (greenSrgb < 0.04045) {
                greenLinear = greenSrgb / 12.92;
            } else {
                greenLinear = Math.pow((greenSrgb + 0.055) / 1.055, 2.4);
            }
            double blueSrgb = blue / 255.0;
            double blueLinear;
            if (blueSrgb < 0.04045) {
                blueLinear = blueSrgb / 12.92;
            } else {
                blueLinear = Math.pow((blueSrgb + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0;
            // Only Y, the luminance row of the sRGB-to-XYZ matrix scaled to 0..100, decides the
            // result; X and Z are stored in the array but not read here.
            double luminance = xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0;
            xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0;
            // White gives Y = 100 and 1.0 > 0.5, so true; gray 128 gives about 21.6, so false;
            // pure green gives 71.52, true; pure red gives 21.26, false.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    public static int blendColorAlpha(int backgroundColor, int overlayColor, float overlayAlpha) {
        // The overlay's own alpha is scaled by overlayAlpha and rounded, so 255 * 0.5 = 127.5
        // becomes 128. w4.c_2.d gets the overlay and that alpha, and w4.c_2.b gets the result with
        // backgroundColor.
        return w4.c_2.b(w4.c_2.d(overlayColor, Math.round(((float) Color.alpha(overlayColor)) * overlayAlpha)), backgroundColor);
    }
}
