// Stands in for compose ui-text's TextRange helpers (equals of two packed TextRange values), shortened to
// app.text.TextRangeUtils.
package app.text

import androidx.compose.ui.text.TextRange

object TextRangeUtils {
    fun areEqual(first: TextRange, second: TextRange): Boolean = first == second
}
