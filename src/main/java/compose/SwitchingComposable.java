/*
 * Recomposition lambda that redraws one of two content composables. Mode 0 calls ProfilesContent
 * and any other mode calls SetupsContent. Both receive the same captured state, Modifier, content
 * and footer, plus the composer taken from the first argument.
 */
package compose;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.ui.ProfileSelectorComposablesKt;
import app.ui.SetupSelectorScreens;

import app.state.ProfileState;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import androidx.compose.ui.Modifier;

import base.UnitValue;

public final class SwitchingComposable implements Function2 {
    public final int mode;
    public final int changed;
    public final Function1 footerContent;
    public final Function0 content;
    public final Modifier model;
    public final ProfileState modifier;

    public SwitchingComposable(ProfileState modifier, Modifier model, Function0 content, Function1 footerContent, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.model = model;
        this.content = content;
        this.footerContent = footerContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object prev, Object current) {
        // mode is fixed at construction, so an instance always takes the same branch; the second
        // argument is never read.
        switch (this.mode) {
            case 0:
                o_2 composer = (o_2) prev;
                // ORs 1 into the captured changed flags before calling z_2.q; for example, changed
                // 4 passes 5.
                int j = z_2.q(this.changed | 1);
                ProfileSelectorComposablesKt.ProfilesContent(this.modifier, this.model, (kotlin.jvm.functions.Function0) this.content, (kotlin.jvm.functions.Function1) this.footerContent, composer, j);
                return UnitValue.INSTANCE;
            default:
                o_2 composer2 = (o_2) prev;
                int j2 = z_2.q(this.changed | 1);
                // Only this branch passes content and footerContent without casting them to Kotlin
                // function types.
                SetupSelectorScreens.SetupsContent(this.modifier, this.model, this.content, this.footerContent, composer2, j2);
                return UnitValue.INSTANCE;
        }
    }
}
