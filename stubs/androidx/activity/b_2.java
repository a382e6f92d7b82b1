// Stands in for the R8 outline holder that the shrinker placed under androidx.activity.b_2: small
// shared helpers of generated toString/hashCode code (string concatenation, hash step).
package androidx.activity;

public final class b_2 {
    private b_2() {
    }

    /** (a + b) * c: one step of a generated hashCode. */
    public static int c(int a, int b, int c) {
        return (a + b) * c;
    }

    /** Appends value and suffix to builder and returns its text. */
    public static String e(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String h(String a, String b) {
        return a + b;
    }

    /** prefix + value + suffix. */
    public static String i(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String w(String a, String b) {
        return a + b;
    }
}
