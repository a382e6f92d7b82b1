// Stands in for the shortened name of androidx.compose.foundation.interaction.FocusInteractionKt
// (foundation 1.7.6): a = collectIsFocusedAsState(interactionSource).
package app.ui;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class te_2 {
    private te_2() {}

    public static State<Boolean> a(InteractionSource interactionSource, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }
}
