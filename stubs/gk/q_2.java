// Stands in for the shortened name of androidx.compose.ui.res.StringResources_androidKt (ui 1.7.6):
// b(composer, id) = stringResource(id).
package gk;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class q_2 {
    private q_2() {}

    public static String b(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
