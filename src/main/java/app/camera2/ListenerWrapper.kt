package app.camera2

import listener.ValueListener

/**
 * Forwards every accepted value to [mListener], which must be set first.
 */
open class ListenerWrapper : ValueListener<Any?> {
    @JvmField
    var mListener: ValueListener<Any?>? = null

    /**
     * Fails loudly with a message instead of silently dropping the value.
     */
    final override fun accept(`type`: Any?) {
        val listener = mListener ?: throw NullPointerException("Listener is not set.")
        listener.accept(`type`)
    }

}
