/*
 * Android logging wrappers that build one shared tag form and log only when that tag is loggable
 * at the needed level.
 */
package app.ui;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers that prefix every tag with "TRuntime.".
 */
public abstract class LogUtil {
  /**
   * Below API level O the tag is cut to Android's older 23-character limit: "TRuntime." plus a
   * 20-character tag is 29 characters, so only the first 23 are kept.
   */
  public static String tagFor(final String tag) {
    final String usedTag = USED_TAG.concat(tag);
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        ?  usedTag
        :  ((usedTag.length() > 23) ? usedTag.substring(0, 23) : usedTag);
  }

  public static void logDebug(final String tag, final String prefix, final Object details) {
    final String usedTag = tagFor(tag);
    // String.format runs only when debug logging is enabled for the tag.
    if (Log.isLoggable(usedTag, Log.DEBUG)) Log.d(usedTag, String.format(prefix, details));
  }

  public static void logDebugArgs(final String tag, final String prefix, final Object... details) {
    final String usedTag = tagFor(tag);
    if (Log.isLoggable(usedTag, Log.DEBUG)) Log.d(usedTag, String.format(prefix, details));
  }

  public static void logError(final String tag, final String prefix, final Exception permanent) {
    final String usedTag = tagFor(tag);
    if (Log.isLoggable(usedTag, Log.ERROR)) Log.e(usedTag, prefix, permanent);
  }

  private static final String USED_TAG = "TRuntime.";
}
