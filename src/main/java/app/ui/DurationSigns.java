/*
 * Returns b_2.Z for a negative argument and b_2.Y for zero or a positive one.
 */
package app.ui;

import kotlin.time.b_2;

public abstract class DurationSigns {
    public static final long infiniteOf(final long n) {
        if (n < 0L) {
            b_2.X.getClass();
            return b_2.Z;
        }
        b_2.X.getClass();
        return b_2.Y;
    }
}
