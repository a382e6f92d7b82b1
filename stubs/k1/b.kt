// Stands in for androidx.compose.foundation.lazy.LazyListScope.item$default (foundation 1.7.6),
// shortened to k1.b: b(scope, key, content, mask) = scope.item(key, content = content), the content
// a lowered body run as a real composable lambda.
package k1

import androidx.compose.foundation.lazy.LazyListScope
import h2.loweredAs
import h2.loweredSlot

@Suppress("UNUSED_PARAMETER")
fun b(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
    scope.item(key, content = loweredAs(loweredSlot(content)))
