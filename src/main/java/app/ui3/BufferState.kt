/*
 * Mutable buffer state: capacity, optional source, read position starting at -1, finished flag.
 */
package app.ui3

import app.io.ByteSource

class BufferState(val capacity: Int = 2) : BufferStrategy {
    var source: ByteSource? = null
    var position: Int = -1
    var finished: Boolean = false
}
