package nav

import androidx.navigation.NavController

/** The nav controller a navigation command runs on (SwitchLambda 20 reads its graph's start). */
class Navigator(val navController: NavController)
