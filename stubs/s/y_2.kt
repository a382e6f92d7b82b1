// Stands in for s.y_2, an R8-outlined string-building helper: starts a data-class toString.
package s

object y_2 {
    /** prefix + a + middle + b + suffix, as a builder the caller goes on appending to. */
    @JvmStatic
    fun h(a: Int, b: Int, prefix: String?, middle: String?, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(a).append(middle).append(b).append(suffix)
}
