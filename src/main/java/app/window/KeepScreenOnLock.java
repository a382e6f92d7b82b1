package app.window;

import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.o0_2;

/**
 * Clears the keep-screen-on flag of the given window, if there is one.
 */
public final class KeepScreenOnLock implements o0_2 {
    public final Window window;

    public KeepScreenOnLock(Window window) {
        this.window = window;
    }

    /**
     * Does nothing when built with a null window; otherwise drops FLAG_KEEP_SCREEN_ON so the
     * screen may turn off again.
     */
    @Override
    public final void a() {
        Window window = this.window;
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
