/*
 * Returns the Android Resources of the Context that the current composer hands back for one
 * composition-local key from AndroidCompositionLocals_androidKt.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeResourcesKt {
    public static final Resources resources(androidx.compose.runtime.o_2 composer) {
        androidx.compose.runtime.u1_2 runtimeHolder = androidx.compose.runtime.t_2.a;
        androidx.compose.runtime.q_2 composerImpl = (androidx.compose.runtime.q_2) composer;
        composerImpl.j(AndroidCompositionLocals_androidKt.a);
        // The lookup result is cast to Context, so any other value fails here with
        // ClassCastException.
        return ((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b)).getResources();
    }
}
