/*
 * Captures the default Locale and TimeZone once, when each instance is created.
 */
package app.datetime;

import java.util.Locale;
import java.util.TimeZone;

public final class LocaleTimeZone {
    public final Locale locale = Locale.getDefault();
    public final TimeZone timeZone = TimeZone.getDefault();
}
