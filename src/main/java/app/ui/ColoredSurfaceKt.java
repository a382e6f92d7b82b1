/*
 * Passes content to androidx.compose.material3.u3_2.a with container and content colors taken from
 * surfaceColors and a border width taken from surfaceBorder. The width is held in a state object
 * that is created once and then overwritten on every pass.
 */
package app.ui;

public abstract class ColoredSurfaceKt {
    public static final void ColoredSurface(k2.q_2 modifier, r2.i1_2 shape, androidx.compose.material3.c0_2 surfaceColors,
            androidx.compose.material3.d0_2 surfaceBorder, h2.d_2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.a0(1359693790);
        // Groups: 4/2 for modifier, 32/16 for shape, 256/128 for surfaceColors and 2048/1024 for
        // surfaceBorder. content is never passed to f; the constant 24576 always sets bits 8192
        // and 16384 in its place.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.f(shape) ? 32 : 16)
                | (composerImpl.f(surfaceColors) ? 256 : 128) | (composerImpl.f(surfaceBorder) ? 2048 : 1024) | 24576;
        // 74899 covers bit 0, each group's low bit and 65536. Since 8192 is always set, the test
        // is false only when changed carries 65536, bit 0 is clear and all four low bits are set.
        // With changed 0 the masked value is at most 9362, so the body runs.
        if (composerImpl.P(dirty & 1, (dirty & 74899) != 74898)) {
            composerImpl.U();
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.S();
            }
            composerImpl.r();
            androidx.compose.runtime.u1_2 marker = androidx.compose.runtime.t_2.a;
            long containerColor = surfaceColors.a;
            long contentColor = surfaceColors.b;
            float borderWidth = surfaceBorder.a;
            composerImpl.Y(-1763481333);
            composerImpl.Y(167751211);
            // The width is remembered once, without a key.
            Object remembered = composerImpl.K();
            if (remembered == androidx.compose.runtime.n_2.a) {
                remembered = androidx.compose.runtime.z_2.k(new g4.h(borderWidth));
                composerImpl.j0(remembered);
            }
            androidx.compose.runtime.w3_2 widthState = (androidx.compose.runtime.q1_2) remembered;
            ((androidx.compose.runtime.q1_2) remembered).setValue(new g4.h(borderWidth));
            composerImpl.q(false);
            composerImpl.q(false);
            androidx.compose.material3.u3_2.a(modifier, shape, containerColor, contentColor, 0.0f, ((g4.h) widthState.getValue()).c,
                    h2.e_2.e(-97109725, new androidx.compose.material3.e0_2(content, 0), composerImpl), composerImpl,
                    (dirty & 112) | (dirty & 14) | 12582912 | 1572864, 16);
        } else {
            composerImpl.S();
        }
        androidx.compose.runtime.m2_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new app.dispatch.ComposeContentLambda(modifier, shape, surfaceColors, surfaceBorder, content, changed, 1);
        }
    }
}
