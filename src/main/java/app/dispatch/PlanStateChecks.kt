package app.dispatch

/** Checks or unchecks the plans of the given rows (by plan id), as the select-all action passes them. */
fun PlansViewModel.setPlansChecked(states: List<PlanState>, isChecked: Boolean) =
    setPlansChecked(states.map { it.plan }, isChecked)
