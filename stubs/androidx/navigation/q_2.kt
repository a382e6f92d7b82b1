// Stands in for androidx.navigation.NavOptionsBuilder (navigation-common), shortened to
// androidx.navigation.q_2.
package androidx.navigation

typealias q_2 = NavOptionsBuilder
