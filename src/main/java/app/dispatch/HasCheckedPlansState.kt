package app.dispatch

/** Whether any plan is checked, which enables the plan selector's continue button. */
data class HasCheckedPlansState(val hasChecked: Boolean)
