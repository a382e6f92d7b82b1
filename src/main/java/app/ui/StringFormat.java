/*
 * Substitutes arguments into "%s" placeholders without throwing on bad arguments.
 */
package app.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormat {
    /**
     * First converts every argument in place to a string, overwriting the caller's args array. It
     * then replaces each "%s" in order and lists unused arguments in brackets. For example, "x=%s"
     * with 1 and 2 gives "x=1 [2]", while "%s and %s" with "a" gives "a and %s".
     */
    public static String lenientFormat(String template, Object... args) {
        String objAsString;
        int i;
        int i2;
        int i3 = 0;
        while (true) {
            i = args.length;
            if (i3 >= i) {
                break;
            }
            if (args[i3] == null) {
                // null arguments become the text "null" rather than throwing.
                objAsString = "null";
            } else {
                try {
                    objAsString = args[i3].toString();
                } catch (Exception e) {
                    // If toString throws, identity is built by b_2.j from the class name, "@" and
                    // the identity hash in hex. A warning is then logged, and "<identity threw
                    // ExceptionClass>" is used instead of the argument.
                    String name = args[i3].getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(args[i3]));
                    String identity = androidx.activity.b_2.j(name, "@", hexString);
                    Level level = Level.WARNING;
                    String loggerName = "com.google.common.base.Strings";
                    Logger.getLogger(loggerName).logp(level, loggerName, "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    StringBuilder sb = new StringBuilder();
                    sb.append("<");
                    sb.append(identity);
                    sb.append(" threw ");
                    sb.append(e.getClass().getName());
                    sb.append(">");
                    objAsString = sb.toString();
                }
            }
            args[i3] = objAsString;
            i3++;
        }
        // Capacity is an estimate of 16 characters per argument plus the template length;
        // StringBuilder grows past it when needed.
        StringBuilder sb2 = new StringBuilder((i * 16) + template.length());
        int i4 = 0;
        int i5 = 0;
        while (true) {
            i2 = args.length;
            if (i4 >= i2) {
                break;
            }
            // Searching from i5, just after the previous placeholder, keeps text inside a
            // substituted argument from being matched, because the template is searched, not the
            // buffer.
            int placeholderIndex = template.indexOf("%s", i5);
            if (placeholderIndex == -1) {
                break;
            }
            sb2.append((CharSequence) template, i5, placeholderIndex);
            sb2.append(args[i4]);
            i5 = placeholderIndex + 2;
            i4++;
        }
        // Whatever follows the last consumed placeholder, including any extra "%s", is copied
        // literally.
        sb2.append((CharSequence) template, i5, template.length());
        // Leftover arguments are appended as " [a, b]" so none are dropped silently.
        if (i4 < i2) {
            sb2.append(" [");
            sb2.append(args[i4]);
            for (int i6 = i4 + 1; i6 < args.length; i6++) {
                sb2.append(", ");
                sb2.append(args[i6]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }
}
