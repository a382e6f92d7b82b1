/*
 * Acts as a callback that writes a received value into a shared holder, casting it to the kind
 * chosen by the numeric code. Code 0 converts an error into a result instead of storing it raw.
 */
package session

import app.model.Organization
import app.model.Place
import app.model.Setup
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.toResult
import kotlin.jvm.internal.Ref

// Stores the received value in resultHolder; [type] selects which kind of value is expected.
class ResultAssigner(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            // This error branch is the one used by FetchSessionsContinuation; a value that is not
            // a FeverError makes the cast throw.
            0 -> resultHolder.element = (value as FeverError).toResult<Any?>()
            1 -> resultHolder.element = value as Organization
            2 -> resultHolder.element = value as Place
            // Codes 3 and 4, and any code not matched above, all store the value as a list; null
            // or a non-list value makes the cast throw.
            3 -> resultHolder.element = value as List<*>
            4 -> resultHolder.element = value as List<*>
            5 -> resultHolder.element = value as Setup
            else -> resultHolder.element = value as List<*>
        }
    }
}
