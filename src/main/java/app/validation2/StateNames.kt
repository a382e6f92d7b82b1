package app.validation2

/** The loading UI state under the name the state adapter uses. */
typealias LoadingState = Loading

/** The empty UI state under the name the state adapter uses. */
typealias NoneState = None
