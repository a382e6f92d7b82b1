/*
 * Payload-free ValidationEvent singleton; being a data object, it prints its own name.
 */
package app.validation

data object NavigateToSetupPressed : ValidationEvent()
