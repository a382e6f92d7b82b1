// Stands in for navigation types (navigation-common, navigation-runtime) under shortened names read
// only by Kotlin files: o_2 = NavGraphBuilder, u_2 = Navigator, w_2 = PopUpToBuilder.
package j6

typealias o_2 = androidx.navigation.NavGraphBuilder
typealias u_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
typealias w_2 = androidx.navigation.PopUpToBuilder
