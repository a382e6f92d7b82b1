// Stands in for the shortened name of androidx.navigation.NavGraph (navigation-common 2.9.0).
package androidx.navigation

typealias n_2 = NavGraph
