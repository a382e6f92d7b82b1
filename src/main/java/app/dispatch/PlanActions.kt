package app.dispatch

import app.model.Place

class PlanActions(
    private val viewModel: PlansViewModel,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * kind 0 expects a List<PlanState> and checks every entry; any other kind expects a Place.
     */
    override fun invoke(items: Any) {
        when (kind) {
            0 -> {
                viewModel.setPlansChecked(
                    items as List<PlanState>,
                    true
                )
                // As for one plan: results are rebuilt from the new flags, then the any-checked flag.
                viewModel.applySearchFilter()
                viewModel.updateHasCheckedPlans()
            }
            else -> {
                val place = items as Place
                val headerState = viewModel.searchHeaderState
                // Retries until the header for the picked place is stored
                do {
                    val current = headerState.value
                } while (!headerState.i(current, SearchHeader(place.name)))
            }
        }
    }
}
