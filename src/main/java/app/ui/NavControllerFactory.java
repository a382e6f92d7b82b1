package app.ui;

import android.content.Context;

public abstract class NavControllerFactory {
    public static final j6.q_2 createNavController(Context context) {
        j6.q_2 controller = new j6.q_2(context);
        androidx.navigation.s_2 provider = controller.w;
        // l6.f_2 receives the same provider it is then added to.
        provider.a(new l6.f_2(provider));
        controller.w.a(new l6.g_2());
        controller.w.a(new l6.p_2());
        return controller;
    }
}
