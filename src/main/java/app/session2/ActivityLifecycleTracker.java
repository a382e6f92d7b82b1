/*
 * Tracks whether the app is in the foreground by listening to activity lifecycle callbacks. When
 * an activity resumes while wasResumed is false, as on the first resume, it restarts the shared
 * session start time and notifies the session's foreground handler. Each pause posts a new delayed
 * task to the main thread after 500 ms, and a later pause or resume cancels it.
 */
package app.session2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final AppSession session;
    public final AppConfig config;
    /**
     * Static and boxed so that null means not yet set; one value is shared by every tracker
     * instance.
     */
    public static Double sessionStartMillis;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only set true in this class; while it stays true, later resumes do not restart the session.
     */
    public boolean wasResumed = false;
    public boolean paused = true;
    public androidx.recyclerview.widget.o_2 pendingRunnable = null;

    public ActivityLifecycleTracker(AppSession session, AppConfig config) {
        this.session = session;
        this.config = config;
        // Only the first tracker constructed sets the start time; later instances keep the
        // existing value.
        if (sessionStartMillis == null) {
            sessionStartMillis = (double) System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        new WeakReference<>(activity);
        paused = false;
        boolean wasBackground = !wasResumed;
        wasResumed = true;
        // Cancelling the task posted by onActivityPaused means a pause followed by a resume within
        // 500 ms never runs it.
        if (pendingRunnable != null) mainHandler.removeCallbacks(pendingRunnable);

        // Returning from the background starts a new session
        if (wasBackground) {
            sessionStartMillis = (double) System.currentTimeMillis();
            session.foregroundHandler.onForeground();
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        paused = true;
        if (pendingRunnable != null) mainHandler.removeCallbacks(pendingRunnable);
        // The earlier task is removed first, so at most one delayed task is pending at a time.
        pendingRunnable = new androidx.recyclerview.widget.o_2(this, 15);
        mainHandler.postDelayed(pendingRunnable, 500);
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }
}
