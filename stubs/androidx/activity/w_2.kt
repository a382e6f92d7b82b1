// Stands in for androidx.activity.EdgeToEdgeImpl (activity 1.9, internal), shortened to w_2:
// a = setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark).
// The implementations (t_2, u_2, v_2) hand on to the library's own, made and called by reflection
// (they are package-private there).
package androidx.activity

import android.view.View
import android.view.Window

interface w_2 {
    fun a(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )
}

/** One of the library's EdgeToEdgeImpl classes, by name. */
abstract class EdgeToEdgeHandOn(name: String) : w_2 {
    private val impl: Any = Class.forName("androidx.activity.$name")
        .getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    override fun a(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        impl.javaClass.getMethod(
            "setUp", SystemBarStyle::class.java, SystemBarStyle::class.java, Window::class.java, View::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        ).apply { isAccessible = true }
            .invoke(impl, statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    }
}
