package onboarding.ui

import app.dispatch.PlansViewModel

/** Continue of the plan screen: saves the checked plans under [loadingTitle] and goes on. */
fun onProfileElementListEmpty(viewModel: PlansViewModel, loadingTitle: String) =
    viewModel.savePlansAndContinue(loadingTitle)
