// Stands in for androidx.navigation.compose.NavGraphBuilderKt (navigation-compose), shortened to
// l6.q_2: a = composable(builder, route, content) with the other arguments left at their defaults.
package l6;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import kotlin.jvm.functions.Function4;

public final class q_2 {
    private q_2() {
    }

    public static void a(NavGraphBuilder builder, String route, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null, content);
    }
}
