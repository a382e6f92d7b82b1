// Stands in for shortened names of foundation 1.7.6 lazy lists: ListState and b0_2 = LazyListState,
// i_2 = LazyListItemInfo, v_2 = LazyListMeasuredItem (internal there; see app.dispatch members).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui3

typealias ListState = androidx.compose.foundation.lazy.LazyListState

typealias b0_2 = androidx.compose.foundation.lazy.LazyListState

typealias i_2 = androidx.compose.foundation.lazy.LazyListItemInfo

typealias v_2 = androidx.compose.foundation.lazy.LazyListMeasuredItem
