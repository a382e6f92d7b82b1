// Stands in for the shortened name of androidx.compose.foundation.lazy.LazyItemScope (foundation 1.7.6).
package app.ui3

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
