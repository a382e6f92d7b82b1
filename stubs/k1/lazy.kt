// Stands in for shortened names of foundation 1.7.6 lazy lists: h = LazyListScope (c = items(count,
// key, contentType, itemContent), an extension a lowered caller imports), d_2 = LazyItemScope.
// The item content may be a lowered body; it is run as a real composable lambda.
package k1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import h2.loweredAs
import h2.loweredSlot

typealias h = LazyListScope

typealias d_2 = LazyItemScope

/** items(count, key, contentType, itemContent) */
fun LazyListScope.c(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, loweredAs(loweredSlot(itemContent)))
