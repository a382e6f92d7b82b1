/*
 * Runs once the saved plans are loaded, fetching session types for each plan and collecting them
 * into one list. It then writes that list into the holder it shares with SessionDataRepository. A
 * failure goes through ResultAssigner with code 0, which replaces the holder's value with the
 * error's result.
 */
package session

import app.model.Organization
import app.model.Plan
import com.jalverex.network.model.Result
import com.jalverex.network.model.fold
import kotlin.jvm.internal.Ref

class FetchSessionsContinuation(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val service: SessionDataRepository,
    private val organization: Organization,
) : suspend (List<Plan>) -> Unit {

    override suspend operator fun invoke(plans: List<Plan>) {
        val sessionTypes = mutableListOf<Any?>()

        // The loop does not stop after a failure, so a later failure overwrites an earlier one
        // while successful lists keep accumulating.
        plans.forEach { plan ->
            service.sessionTypeService
                .fetchSessionTypes(organization.id, plan.id, plan.name)
                .fold(
                    ResultAssigner(resultHolder, 0),
                    { sessionTypes.addAll(it) },
                )
        }

        // If the holder still has a Success, it is replaced with every gathered type, so plans
        // yielding [a] and [b] give Success([a, b]), and no plans gives an empty list; any other
        // stored value is kept.
        resultHolder.element = when (val current = resultHolder.element) {
            is Result.Success<*> -> Result.Success(sessionTypes)
            else -> current
        }
    }
}
