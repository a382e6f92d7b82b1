package y1

/** The merged key selectors of lazy lists under the shortened name SwitchLambda's list body uses. */
typealias a_2 = app.di.KeyFunctions
