/*
 * Reads saved plans from the preference store under the "PLANS" key and wraps them in a Result.
 */
package plan

import com.jalverex.network.errors.MissingPlansError
import com.jalverex.network.model.Result
import com.squareup.moshi.Types
import app.model.Plan
import app.prefs2.PreferenceStore

class PlanLocalDataSource(private val feverPreferences: PreferenceStore) {
    fun getCachedPlans(): Result<List<Plan>> {
        // The element type is passed explicitly because List<Plan> is erased at runtime; only a
        // null result, not an empty list, leads to MissingPlansError.
        feverPreferences.getList<Plan>(
            "PLANS",
            Types.newParameterizedType(List::class.java, Plan::class.java)
        )?.let {
            return Result.Success(it)
        }

        return Result.Error(MissingPlansError)
    }

    /** The saved plans, as the session-type loading reads them. */
    fun getPlans(): Result<List<Plan>> = getCachedPlans()
}
