package wg

/** A scan source that is started with [I] and hands back [H] until [stop]. */
interface ScanSource<I, H> {
    fun start(input: I): H

    fun stop()
}
