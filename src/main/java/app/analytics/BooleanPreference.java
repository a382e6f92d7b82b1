/*
 * Caches one boolean kept in the owner's shared preferences under a fixed key. Reads are lazy, and
 * writes update both the preferences and the cache.
 */
package app.analytics;

import android.content.SharedPreferences;

public final class BooleanPreference {
   public final PreferenceStore owner;

   public final String key;

   public final boolean defaultValue;

   public boolean loaded;

   public boolean value;

   public BooleanPreference(PreferenceStore owner, String key, boolean defaultValue) {
      this.owner = owner;
      com.google.android.gms.common.internal.l0_2.e(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   /**
    * apply commits to disk in the background, while the cached value changes at once.
    */
   public final void setValue(boolean value) {
      SharedPreferences.Editor editor = owner.getPreferences().edit();
      editor.putBoolean(key, value);
      editor.apply();
      this.value = value;
   }

   public final boolean getValue() {
      // Preferences are read only on the first call. Later calls return the cached value even if
      // the stored preference is changed elsewhere.
      if (!loaded) {
         loaded = true;
         this.value = owner.getPreferences().getBoolean(key, defaultValue);
      }

      return this.value;
   }
}
