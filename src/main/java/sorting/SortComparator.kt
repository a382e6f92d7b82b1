/*
 * Packs several unrelated orderings into one Comparator, chosen by kind. Each kind casts both
 * arguments to the type it expects and throws ClassCastException otherwise.
 */
package sorting

import android.util.Size
import androidx.camera.core.impl.i_2
import androidx.compose.runtime.z0_2
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import i3.g0_2
import java.io.File
import app.ui3.v_2
import sp.j_2

class SortComparator(
    private val kind: Int
) : Comparator<Any> {
    override fun compare(left: Any, right: Any): Int {
        return when (kind) {
            // The arguments are swapped, so names sort descending: "b" comes before "a".
            0 -> (right as File).name.compareTo((left as File).name)

            1 -> {
                // Only the prefix counts, so names that share it compare as 0; a name shorter than
                // NAME_PREFIX_LENGTH throws StringIndexOutOfBoundsException.
                val leftPrefix = (left as File).name.substring(0, ReportFiles.NAME_PREFIX_LENGTH)
                val rightPrefix = (right as File).name.substring(0, ReportFiles.NAME_PREFIX_LENGTH)
                leftPrefix.compareTo(rightPrefix)
            }

            2 -> (left as i_2).a.compareTo((right as i_2).a)

            3 -> compareValues((left as z0_2).b, (right as z0_2).b)

            4 -> {
                val leftBytes = left as ByteArray
                val rightBytes = right as ByteArray
                // Length decides first; e.g. sizes 3 and 5 give -2 without reading any bytes.
                val one =
                    if (leftBytes.size == rightBytes.size) 0 else leftBytes.size - rightBytes.size

                if (one == 0) {
                    // Equal lengths: the first differing byte decides
                    val two =
                        leftBytes.zip(rightBytes)
                            .firstOrNull { (i, j) -> i != j }
                            ?.let { (i, j) -> i - j } ?: 0

                    // Bytes compare as signed values, so -128 sorts before 1; identical arrays
                    // give 0.
                    two
                } else {
                    one
                }
            }

            5 -> {
                val leftNode = left as g0_2
                val rightNode = right as g0_2
                val one =
                    if (leftNode.b1.p.a1 == rightNode.b1.p.a1)
                        compareValues(leftNode.x(), rightNode.x())
                    else
                        leftNode.b1.p.a1.compareTo(rightNode.b1.p.a1)

                one
            }

            6 -> compareValues((left as v_2).a, (right as v_2).a)

            7 -> {
                val leftSize = left as Size
                val rightSize = right as Size
                // The areas are multiplied as Long so they cannot overflow Int, and signum gives
                // -1, 0 or 1; e.g. 1920x1080 against 1280x720 gives 1.
                java.lang.Long.signum(
                    leftSize.width.toLong() * leftSize.height - rightSize.width.toLong() * rightSize.height
                )
            }

            // Orders by X minus c; e.g. X 5, c 2 against X 4, c 3 compares 3 with 1 and returns 2.
            8 -> {
                val leftPair = left as j_2
                val rightPair = right as j_2
                (leftPair.X as Number).toInt() - (leftPair.c as Number).toInt() -
                    ((rightPair.X as Number).toInt() - (rightPair.c as Number).toInt())
            }

            else -> (left as CrashlyticsReport.c_2).a().compareTo((right as CrashlyticsReport.c_2).a())
        }
    }
}
