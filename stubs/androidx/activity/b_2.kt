// Stands in for androidx.activity.b_2, an R8-outlined helper holder (string concatenation, a
// data-class hash step) that app and library copies call.
package androidx.activity

object b_2 {
    /** a + b */
    @JvmStatic
    fun w(a: String?, b: String?): String = a + b

    /** a + b + c */
    @JvmStatic
    fun j(a: String?, b: String?, c: String?): String = a + b + c

    /** prefix + value + suffix */
    @JvmStatic
    fun i(prefix: String?, suffix: String?, value: Long): String = prefix + value + suffix

    /** One step of a data-class hash: (hash + value's hash) * factor. */
    @JvmStatic
    fun c(value: Int, hash: Int, factor: Int): Int = (hash + Integer.hashCode(value)) * factor

    /** Appends value and suffix to builder and returns the text. */
    @JvmStatic
    fun e(value: Long, suffix: String?, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
