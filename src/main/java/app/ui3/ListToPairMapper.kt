package app.ui3

import kotlin.jvm.internal.Lambda

// Variant 0 builds a [ListState] from a two-element list; other variants only read an Int.
class ListToPairMapper(arity: Int, val variant: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val list = value as List<*>
                // Throws if the list has fewer than two elements or either entry is not a Number.
                ListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            else -> {
                (value as Number).toInt()
                null
            }
        }
    }

    companion object {
        /**
         * Shared one-argument instance that always builds a ListState.
         */
        @JvmField
        val FROM_LIST = ListToPairMapper(1, 0)
    }
}
