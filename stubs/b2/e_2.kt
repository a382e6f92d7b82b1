// Stands in for the shortened name of androidx.compose.runtime.collection.ScatterSetWrapper (compose
// runtime 1.7.6, internal there): the Set view of a ScatterSet that snapshot apply observers get
// (see app.dispatch members: c = the wrapped set).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b2

typealias e_2 = androidx.compose.runtime.collection.ScatterSetWrapper<*>
