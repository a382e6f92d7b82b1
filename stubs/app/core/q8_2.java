// Stands in for the shortened name of androidx.compose.ui.res.StringResources_androidKt (ui 1.7.6):
// a(id, formatArgs, composer) = stringResource(id, *formatArgs).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class q8_2 {
    private q8_2() {}

    public static String a(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
