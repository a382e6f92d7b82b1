// Stands in for the shortened name of androidx.compose.foundation.lazy.LazyItemScope (foundation 1.7.6).
package app.ui.list

typealias TvListScope = androidx.compose.foundation.lazy.LazyItemScope
