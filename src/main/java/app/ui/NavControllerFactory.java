/*
 * Builds a j6.q_2 for the context and passes three Compose navigators to controller.w.a, in this
 * order: the graph navigator (which itself receives controller.w), ComposeNavigator, then
 * DialogNavigator.
 */
package app.ui;

import android.content.Context;

public abstract class NavControllerFactory {
    public static final j6.q_2 createNavController(Context context) {
        j6.q_2 controller = new j6.q_2(context);
        androidx.navigation.s_2 provider = controller.w;
        provider.a(new androidx.navigation.compose.ComposeNavGraphNavigator(provider));
        controller.w.a(new androidx.navigation.compose.ComposeNavigator());
        controller.w.a(new androidx.navigation.compose.DialogNavigator());
        return controller;
    }
}
