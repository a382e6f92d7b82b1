/*
 * Resets the given store and clears the shared LazyValue.valid flag whenever any shared preference
 * changes.
 */
package app.session2;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LazyValue store;

    public PrefsChangeListener(LazyValue store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Both updates happen under LazyValue.lock, so other code holding that lock sees them
        // together.
        synchronized (LazyValue.lock) {
            store.reset();
            LazyValue.valid = false;
        }
    }
}
