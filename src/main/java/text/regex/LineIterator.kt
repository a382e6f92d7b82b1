/*
 * Lazily splits a character sequence into lines, where \n, \r and \r\n each end a line. hasNext
 * scans at most once per line and caches what it found in state, matchEnd and separatorLength.
 * next returns that slice and moves nextStartIndex past the separator.
 */
package text.regex

internal class LineIterator(private val string: CharSequence) : Iterator<String> {

    private var nextStartIndex = 0
    private var matchEnd = 0
    private var separatorLength = 0
    private var state = 0 // 0 - no next found, 1 - next found, 2 - result is null

    override fun hasNext(): Boolean {
        if (state == 0) {
            if (separatorLength < 0) {
                state = 2
                return false
            }
            var endIndex = string.length

            // Iterate until line separator found
            var i = nextStartIndex
            while (i < string.length) {
                val ch = string[i]
                if (ch == '\n' || ch == '\r') {
                    val separatorIndex = i + 1
                    // A \r directly followed by \n counts as one two-character separator, so
                    // "a\r\nb" gives "a" and "b" with no empty line between them.
                    val newSeparatorLength = if (ch == '\r' && separatorIndex < string.length && string[separatorIndex] == '\n')
                        2
                    else
                        1
                    matchEnd = i
                    separatorLength = newSeparatorLength
                    state = 1
                    return true
                }
                i++
            }

            matchEnd = endIndex
            // The value -1 records that the last line has been found, so the following hasNext
            // returns false. Thus "a\n" yields "a" and then "", and an empty input yields one "".
            separatorLength = -1
            state = 1
            return true
        }
        return state == 1
    }

    override fun next(): String {
        if (!hasNext())
            throw NoSuchElementException()

        val substring = string.subSequence(nextStartIndex, matchEnd)
        nextStartIndex = matchEnd + separatorLength
        state = 0

        return substring.toString()
    }

    private companion object
}
