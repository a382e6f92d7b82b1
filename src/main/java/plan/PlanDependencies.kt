/*
 * Groups a preference store and a plan memory so both pass together.
 */
package plan

import plans.PlanMemory
import app.prefs2.PreferenceStore

class PlanDependencies(
    val feverPreferences: PreferenceStore,
    val planMemory: PlanMemory,
)
