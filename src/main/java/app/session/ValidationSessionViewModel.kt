package app.session

/**
 * The validation screen's view model under the name the screen dispatcher (DispatchLambda2 13)
 * casts it to: the one class is app.coroutines2.ValidationViewModel.
 */
typealias ValidationSessionViewModel = app.coroutines2.ValidationViewModel
