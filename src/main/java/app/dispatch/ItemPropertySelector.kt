package app.dispatch

import app.onboarding.sessiontypes.SessionTypeState

/**
 * Picks a lazy-list property of a row: kind 2 the key of a plan row (its plan id), kind 14 the key
 * of a session type row (its session type id), any other kind the content type of a session type row.
 */
class ItemPropertySelector(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (kind) {
        2 -> (item as PlanState).plan.id
        14 -> (item as SessionTypeState).sessionType.id
        else -> SessionTypeState::class.java.name
    }
}
