// Stands in for the shortened name of foundation 1.7.6's LazyListState: ListState.
package app.ui3

typealias ListState = androidx.compose.foundation.lazy.LazyListState
