/*
 * Payload-free ValidationEvent singleton whose data object form gives name-based toString.
 */
package app.validation

data object ForceValidation : ValidationEvent()
